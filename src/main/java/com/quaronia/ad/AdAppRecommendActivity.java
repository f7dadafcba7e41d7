package com.quaronia.ad;

import android.content.Context;

// 尚未完成
public final class AdAppRecommendActivity {
	public static boolean isNeedLoadAd(Context context) {
		return false;
	}
}
