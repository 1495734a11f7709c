/* AndEngine stand-in. */
package org.anddev.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

public class SoundFactory {
	public static Sound createSoundFromAsset(Context pContext, String pAssetPath) throws IOException {
		// Only checks that the asset opens; AndEngine loads it.
		pContext.getAssets().open(pAssetPath).close();
		return new Sound();
	}
}
