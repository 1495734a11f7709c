/*
 * Writes an info-level message to the Android log under the tag Boxo.
 */
package com.dorneto.boxanddots.squares.utils;

import android.util.Log;

public class BoxoLog {
	public static void i(String pMessage) {
		Log.i("Boxo", pMessage);
	}
}
