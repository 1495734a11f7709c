/*
 * Makes texture regions from images in the gfx asset folder. getLoadedTextureRegion asks the
 * factory for one by file name on each call, and initializeAndLoadTextures keeps the two game-end
 * backgrounds in fields, which stay null until it runs.
 */
package com.dorneto.boxanddots.squares.managers;

import android.app.Activity;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public class BoxoTextureManager {
	public TextureRegion mGameEndBg;
	public TextureRegion mGameEndBgAndroidMode;
	private final Activity mActivity;

	public BoxoTextureManager(Activity activity) {
		mActivity = activity;
	}

	public void initializeAndLoadTextures() {
		mGameEndBg = getLoadedTextureRegion("game_end_bg.png");
		mGameEndBgAndroidMode = getLoadedTextureRegion("game_end_bg_android.png");
	}

	public TextureRegion getLoadedTextureRegion(String name) {
		return TextureRegionFactory.createFromAsset(mActivity, "gfx/" + name);
	}
}
