/* Google Mobile Ads stand-in. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	public static void initialize(Context pContext, String pApplicationId) {
	}
}
