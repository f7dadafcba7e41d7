// Stand-in for the image loader, not rebuilt.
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
