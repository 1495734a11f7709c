/* AndEngine stand-in: a missing asset fails. */
package org.anddev.andengine.opengl.texture.region;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

public class TextureRegionFactory {
	public static TextureRegion createFromAsset(Context pContext, String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the image size is read here; AndEngine places the asset on a texture.
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		return new TextureRegion(options.outWidth, options.outHeight);
	}
}
