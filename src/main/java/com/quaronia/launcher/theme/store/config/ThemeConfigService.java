package com.quaronia.launcher.theme.store.config;

import android.content.Context;

// 主题配置的任务尚未完成，仅为可编译的最小实现
public final class ThemeConfigService {
	public static boolean isShowThemeIcon(Context context) {
		return false;
	}

	public static void updateConfig(Context context, boolean force) {
	}
}
