// Stand-in for an ad service, not rebuilt.
package com.quaronia.ad;

import android.content.Context;

public final class AdRefreshManager {
	public static AdRefreshManager getInstance(Context context) {
		return new AdRefreshManager();
	}

	public void refresh(Context context) {
	}
}
