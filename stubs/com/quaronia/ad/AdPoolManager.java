// Stand-in for an ad service, not rebuilt.
package com.quaronia.ad;

import android.content.Context;

public final class AdPoolManager {
	public static AdPoolManager getInstance(Context context) {
		return new AdPoolManager();
	}

	public void load(Context context) {
	}
}
