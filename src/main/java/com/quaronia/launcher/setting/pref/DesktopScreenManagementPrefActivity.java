package com.quaronia.launcher.setting.pref;

import android.app.Activity;

// 屏幕管理页的任务尚未完成，仅为可编译的最小实现
public class DesktopScreenManagementPrefActivity {
	public static void start(Activity activity) {
	}
}
