/* AndEngine stand-in. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class BaseGameActivity extends Activity {
	private boolean mGameLoaded;

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	public abstract Engine getEngine();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// The result is discarded; AndEngine stores it and returns it from its own getEngine.
		onLoadEngine();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!mGameLoaded) {
			mGameLoaded = true;
			onLoadResources();
			getEngine().setScene(onLoadScene());
			onLoadComplete();
		}
		getEngine().start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		getEngine().stop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		// Raw view coordinates are passed; AndEngine converts them through the camera first.
		return getEngine().getScene().onSceneTouchEvent(new TouchEvent(pEvent.getX(), pEvent.getY(), pEvent.getAction()));
	}
}
