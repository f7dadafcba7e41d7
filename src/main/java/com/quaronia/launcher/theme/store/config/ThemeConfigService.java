/*
 * Reports whether the theme tool icon is shown, read from pref_show_theme_icon, which counts as
 * true when never set.
 */
package com.quaronia.launcher.theme.store.config;

import android.content.*;

import com.quaronia.launcher.setting.data.*;

public final class ThemeConfigService {
	public static boolean isShowThemeIcon(Context context) {
		return SettingData.getBoolean(context, "pref_show_theme_icon", true);
	}

	// 尚未完成
	public static void updateConfig(Context context, boolean force) {
	}
}
