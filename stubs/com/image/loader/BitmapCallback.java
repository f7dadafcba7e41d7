// Stand-in for the image loader library's callback.
package com.image.loader;

import android.graphics.*;

public interface BitmapCallback {
	void onBitmapLoaded(Bitmap bitmap);

	void onLoadFailed();
}
