package com.dorneto.boxanddots.squares.managers;

import android.app.Activity;
import android.util.DisplayMetrics;

public class BoxoScreenManager {
	public static int CAMERA_WIDTH = 800;

	public static void initalizeScreenConstants(Activity activity) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		CAMERA_WIDTH = Math.max(metrics.widthPixels, metrics.heightPixels) * 480
				/ Math.min(metrics.widthPixels, metrics.heightPixels);
	}
}
