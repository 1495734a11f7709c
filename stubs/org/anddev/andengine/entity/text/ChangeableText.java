/* AndEngine stand-in. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Entity {
	private String mText;

	/**
	 * The font is ignored here; AndEngine renders the text with it.
	 */
	public ChangeableText(float pX, float pY, Font pFont, String pText) {
		setPosition(pX, pY);
		mText = pText;
	}

	public String getText() { return mText; }

	public void setText(String pText) { mText = pText; }
}
