/*
 * Loads seven sounds into one array, indexed as the class comment lists, then plays, pauses,
 * resumes or releases them. initAndLoadSoundsAndMusic must run first, because the other methods
 * use the array entries. A missing asset ends the load with an IllegalStateException that wraps
 * the IOException.
 */
package com.dorneto.boxanddots.squares.managers;

import java.io.IOException;

import android.app.Activity;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;

/** sfx/0.wav to 5.wav: user's line, box closed, star, skull, Android's line, game end; 6.wav: the music. */
public class BoxoSoundManager {
	private final Sound[] mSounds = new Sound[7];
	private final Activity mActivity;

	public BoxoSoundManager(Activity activity) {
		mActivity = activity;
	}

	public void initAndLoadSoundsAndMusic() {
		try {
			for (int i = 0; i < mSounds.length; i++) {
				mSounds[i] = SoundFactory.createSoundFromAsset(mActivity, "sfx/" + i + ".wav");
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void playSound(int index) {
		mSounds[index].play();
	}

	public void playMusic(int index) {
		// Music follows the six effects, so playMusic(0) plays entry 6 and only index 0 is in
		// range.
		mSounds[6 + index].play();
	}

	public void pauseAllSoundsAndMusic() {
		for (Sound sound : mSounds) {
			sound.pause();
		}
	}

	public void resumeAllSoundsAndMusic() {
		for (Sound sound : mSounds) {
			sound.resume();
		}
	}

	public void releaseAllResources() {
		for (Sound sound : mSounds) {
			sound.release();
		}
	}
}
