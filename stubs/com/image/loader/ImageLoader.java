// Stand-in for the image loader, not rebuilt; its issue is open: bodies that only compile.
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
