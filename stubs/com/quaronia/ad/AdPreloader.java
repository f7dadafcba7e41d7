// Stand-in for an ad service, not rebuilt; its issue is open: bodies that only compile.
package com.quaronia.ad;

import android.content.Context;

public final class AdPreloader {
	public static AdPreloader getInstance(Context context) {
		return new AdPreloader();
	}

	public void load(Context context) {
	}
}
