package com.quaronia.ad;

import android.content.Context;

// 尚未完成
public final class AdPidHelper {
	public static String getPid(Context context) {
		return null;
	}
}
