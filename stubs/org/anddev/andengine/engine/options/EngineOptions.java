/* AndEngine stand-in. */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	public enum ScreenOrientation { LANDSCAPE }

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, FillResolutionPolicy pResolutionPolicy, Camera pCamera) {}

	/**
	 * Returns itself here; AndEngine returns a separate TouchOptions.
	 */
	public EngineOptions getTouchOptions() { return this; }

	public void setRunOnUpdateThread(boolean pRunOnUpdateThread) {}

	public void setNeedsMusic(boolean pNeedsMusic) {}

	public void setNeedsSound(boolean pNeedsSound) {}
}
