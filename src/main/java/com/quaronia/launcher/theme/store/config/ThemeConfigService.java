package com.quaronia.launcher.theme.store.config;

import android.content.Context;

// Its issue is open: the smallest body that compiles.
public final class ThemeConfigService {
	public static boolean isShowThemeIcon(Context context) {
		return false;
	}

	public static void updateConfig(Context context, boolean force) {
	}
}
