// Stand-in: the ad service is not rebuilt here, and its issue is not done yet: the smallest body that compiles.
package com.quaronia.ad;

import android.content.Context;

public final class AdPoolManager {
	public static AdPoolManager getInstance(Context context) {
		return new AdPoolManager();
	}

	public void load(Context context) {
	}
}
