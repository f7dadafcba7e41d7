package com.quaronia.launcher.util;

import android.content.Context;

// 菜单项的任务尚未完成，仅为可编译的最小实现
public final class SystemSettingsHelper {
	public static void openSystemSettings(Context context) {
	}
}
