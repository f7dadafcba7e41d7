package com.quaronia.kkwidget;

import android.content.Context;

// 广告任务尚未完成，仅为可编译的最小实现
public class ClearAdDialogActivity {
	public static void start(Context context) {
	}
}
