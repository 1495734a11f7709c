/*
 * CAMERA_WIDTH is 0 until initalizeScreenConstants sets it to 800.
 */
package com.dorneto.boxanddots.squares.managers;

import android.app.Activity;

public class BoxoScreenManager {
	public static int CAMERA_WIDTH;

	public static void initalizeScreenConstants(Activity activity) {
		CAMERA_WIDTH = 800;
	}
}
