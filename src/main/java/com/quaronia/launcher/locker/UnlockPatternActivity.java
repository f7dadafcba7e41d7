package com.quaronia.launcher.locker;

import android.app.Activity;

// 访客模式任务尚未完成，仅为可编译的最小实现
public class UnlockPatternActivity {
	public static void startForResult(Activity activity, int requestCode, String title, String message) {
	}
}
