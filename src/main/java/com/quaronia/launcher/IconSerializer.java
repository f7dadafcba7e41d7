package com.quaronia.launcher;

import android.graphics.*;

import java.io.*;

final class IconSerializer {
	static byte[] toByteArray(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}
}
