package com.quaronia.ad;

import android.content.Context;

// 广告任务尚未完成，仅为可编译的最小实现
public final class AdPidHelper {
	public static String getPid(Context context) {
		return null;
	}
}
