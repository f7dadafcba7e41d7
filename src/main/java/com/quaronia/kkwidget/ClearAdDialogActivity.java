package com.quaronia.kkwidget;

import android.content.Context;

// 尚未完成
public class ClearAdDialogActivity {
	public static void start(Context context) {
	}
}
