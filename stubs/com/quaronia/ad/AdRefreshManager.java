// Stand-in for an ad service, not rebuilt; its issue is open: bodies that only compile.
package com.quaronia.ad;

import android.content.Context;

public final class AdRefreshManager {
	public static AdRefreshManager getInstance(Context context) {
		return new AdRefreshManager();
	}

	public void refresh(Context context) {
	}
}
