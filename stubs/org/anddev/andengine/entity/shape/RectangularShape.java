/* AndEngine stand-in. */
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

public class RectangularShape extends Entity {
	private final float mWidth, mHeight;

	public RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		setPosition(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }

	/**
	 * Subtracts positions only, ignoring rotation and scale, unlike AndEngine.
	 */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		for (Entity entity = this; entity != null; entity = entity.getParent()) {
			pX -= entity.getX();
			pY -= entity.getY();
		}
		return new float[] { pX, pY };
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) { return false; }
}
