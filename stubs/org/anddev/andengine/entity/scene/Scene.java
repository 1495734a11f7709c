/* AndEngine stand-in. */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<RectangularShape> mTouchAreas = new ArrayList<>();
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<>();
	private boolean mFrontToBack;

	public void registerTouchArea(RectangularShape pTouchArea) { mTouchAreas.add(pTouchArea); }

	public void unregisterTouchArea(RectangularShape pTouchArea) { mTouchAreas.remove(pTouchArea); }

	public void setOnAreaTouchTraversalFrontToBack() { mFrontToBack = true; }

	public void registerUpdateHandler(TimerHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Unlike AndEngine's Scene, only these timers run; child entities get no update.
		for (TimerHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * No scene touch listener or child scene gets the event here, unlike AndEngine.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		ArrayList<RectangularShape> areas = new ArrayList<>(mTouchAreas);
		if (mFrontToBack) {
			Collections.reverse(areas);
		}
		for (RectangularShape area : areas) {
			float[] local = area.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			if (local[0] >= 0 && local[1] >= 0 && local[0] <= area.getWidth() && local[1] <= area.getHeight()
					&& area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
				return true;
			}
		}
		return false;
	}
}
