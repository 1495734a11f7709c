/* AndEngine stand-in. */
package org.anddev.andengine.engine.camera;

public class Camera {
	/**
	 * Keeps no bounds, unlike AndEngine.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {}
}
