package com.quaronia.ad;

import android.content.Context;

// Its issue is open: the smallest body that compiles.
public final class AdAppRecommendActivity {
	public static boolean isNeedLoadAd(Context context) {
		return false;
	}
}
