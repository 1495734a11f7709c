/*
 * Makes one score text per player at y 10, the first at x 20 and the second half a camera width
 * further right, and attaches both to scene layer 5. Fonts must be loaded first, since each text
 * takes the font manager's font.
 */
package com.dorneto.boxanddots.squares.managers;

import com.dorneto.boxanddots.squares.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.text.ChangeableText;

public class BoxoEntitiesManager {
	public final ChangeableText[] mScoreTexts = new ChangeableText[2];
	private final BoxoMainGameActivity mActivity;

	public BoxoEntitiesManager(BoxoMainGameActivity activity) {
		mActivity = activity;
	}

	public void initAndAttachEntities() {
		for (int i = 0; i < mScoreTexts.length; i++) {
			mScoreTexts[i] = new ChangeableText(20 + i * BoxoScreenManager.CAMERA_WIDTH / 2, 10, mActivity.getFontManager().mFont, "");
			mActivity.getScene().getChild(5).attachChild(mScoreTexts[i]);
		}
	}
}
