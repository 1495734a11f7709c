/* AndEngine stand-in. */
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	/**
	 * Both arguments are ignored.
	 */
	public Font(Typeface pTypeface, float pSize) {}
}
