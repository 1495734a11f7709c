/*
 * A tutorial panel sprite with a close button. setOnTouchArea adds the button 10 pixels in from
 * the panel's top-right corner and registers it. A press on the button clears the activity's
 * isTutorial flag and detaches the panel, which also unregisters both the panel and the button as
 * touch areas.
 */
package com.dorneto.boxanddots.squares.views;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class HowToplay extends Sprite {
	private final BoxoMainGameActivity mActivity;
	private Sprite mCloseButton;

	public HowToplay(float pX, float pY, TextureRegion pTextureRegion, BoxoMainGameActivity activity) {
		super(pX, pY, pTextureRegion);
		mActivity = activity;
	}

	public void setOnTouchArea() {
		TextureRegion close = mActivity.getTextureManager().getLoadedTextureRegion("close.png");
		mCloseButton = new Sprite(getWidth() - close.getWidth() - 10, 10, close) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					mActivity.isTutorial = false;
					HowToplay.this.detachItself();
				}
				// Any touch on the button is claimed, whether it is a press or not.
				return true;
			}
		};
		attachChild(mCloseButton);
		mActivity.getScene().registerTouchArea(mCloseButton);
	}

	@Override
	public void detachItself() {
		mActivity.getScene().unregisterTouchArea(this);
		mActivity.getScene().unregisterTouchArea(mCloseButton);
		super.detachItself();
	}
}
