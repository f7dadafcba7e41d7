// Stand-in for an ad service, not rebuilt.
package com.quaronia.ad;

import android.content.Context;

public final class AdPreloader {
	public static AdPreloader getInstance(Context context) {
		return new AdPreloader();
	}

	public void load(Context context) {
	}
}
