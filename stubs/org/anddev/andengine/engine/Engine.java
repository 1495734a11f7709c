/* AndEngine stand-in. */
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;

public class Engine {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	/**
	 * Ticks on the main looper every 16 ms, not on AndEngine's update thread.
	 */
	private final Runnable mUpdate = new Runnable() {
		public void run() {
			mHandler.postDelayed(this, 1000 / 60);
			mScene.onUpdate(1 / 60f);
		}
	};

	public Engine(EngineOptions pEngineOptions) {}

	public Scene getScene() { return mScene; }

	public void setScene(Scene pScene) { mScene = pScene; }

	public void start() { mHandler.postDelayed(mUpdate, 1000 / 60); }

	public void stop() { mHandler.removeCallbacks(mUpdate); }

	public void runOnUpdateThread(Runnable pRunnable) { mHandler.post(pRunnable); }
}
