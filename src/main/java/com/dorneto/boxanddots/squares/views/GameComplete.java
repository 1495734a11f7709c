/*
 * Shows the final scores and result on a sprite panel, with the user's stars in Android mode, and
 * restarts the game on a press. It reads the points when built, so it must be created after play
 * ends, and it registers itself as a scene touch area.
 */
package com.dorneto.boxanddots.squares.views;

import com.dorneto.boxanddots.squares.managers.BoxoLevelManager.UserInfo;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class GameComplete extends Sprite {
	private final BoxoMainGameActivity mActivity;

	public GameComplete(float pX, float pY, TextureRegion pTextureRegion, BoxoMainGameActivity activity) {
		super(pX, pY, pTextureRegion);
		mActivity = activity;
		UserInfo[] users = activity.getLevelManager().mUserInfo;
		int points0 = users[0].getPoints(), points1 = users[1].getPoints();
		// Equal points give Draw!; otherwise the higher scorer is named, so 3 against 6 names the
		// second player.
		String result = users[0].mName + ": " + points0 + "\n" + users[1].mName + ": " + points1 + "\n"
				+ (points0 == points1 ? "Draw!" : users[points0 > points1 ? 0 : 1].mName + " won!");
		if (activity.isAndroidMode()) {
			result += "\nStars: " + activity.mUserStars;
		}
		attachChild(new ChangeableText(40, 40, activity.getFontManager().mFont, result));
		activity.getScene().registerTouchArea(this);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			mActivity.startActivity(mActivity.getIntent());
			mActivity.finish();
		}
		// Every touch on the panel is claimed, whether it is a press or not.
		return true;
	}
}
