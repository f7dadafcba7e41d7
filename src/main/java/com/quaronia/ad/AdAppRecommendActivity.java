package com.quaronia.ad;

import android.content.Context;

// 广告任务尚未完成，仅为可编译的最小实现
public final class AdAppRecommendActivity {
	public static boolean isNeedLoadAd(Context context) {
		return false;
	}
}
