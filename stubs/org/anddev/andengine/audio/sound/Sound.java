/* AndEngine stand-in. */
package org.anddev.andengine.audio.sound;

public class Sound {
	private boolean mPlaying, mPaused;

	/**
	 * Sets flags only here; AndEngine plays audio.
	 */
	public void play() {
		mPlaying = true;
		mPaused = false;
	}

	public void pause() {
		mPaused = mPlaying;
		mPlaying = false;
	}

	public void resume() {
		if (mPaused) play();
	}

	public void release() { mPlaying = mPaused = false; }

	public boolean isPlaying() { return mPlaying; }
}
