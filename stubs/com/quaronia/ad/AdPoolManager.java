// Stand-in for an ad service, not rebuilt; its issue is open: bodies that only compile.
package com.quaronia.ad;

import android.content.Context;

public final class AdPoolManager {
	public static AdPoolManager getInstance(Context context) {
		return new AdPoolManager();
	}

	public void load(Context context) {
	}
}
