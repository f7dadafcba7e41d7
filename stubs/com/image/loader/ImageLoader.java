// Stand-in: the image loader library is not rebuilt here, and its issue is not done yet: the smallest body that compiles.
package com.image.loader;

import android.content.Context;

public final class ImageLoader {
	public static ImageLoader getInstance(Context context) {
		return new ImageLoader();
	}

	public ImageLoader load(String url) {
		return this;
	}

	public void fetch(BitmapCallback callback) {
	}
}
