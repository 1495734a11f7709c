/*
 * Holds one font, the default typeface at size 24, which stays null until initializeAndLoadFonts
 * runs.
 */
package com.dorneto.boxanddots.squares.managers;

import android.app.Activity;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.font.Font;

public class BoxoFontManager {
	public Font mFont;

	public BoxoFontManager(Activity activity) {
	}

	public void initializeAndLoadFonts() {
		mFont = new Font(Typeface.DEFAULT, 24);
	}
}
