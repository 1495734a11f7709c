/* Google Mobile Ads stand-in. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener mAdListener;

	public InterstitialAd(Context pContext) {}

	public void setAdUnitId(String pAdUnitId) {}

	public void loadAd(AdRequest pAdRequest) {}

	/**
	 * Always false here, unlike the real class.
	 */
	public boolean isLoaded() { return false; }

	public void show() {}

	public AdListener getAdListener() { return mAdListener; }

	public void setAdListener(AdListener pAdListener) { mAdListener = pAdListener; }
}
