package com.quaronia.launcher.hide;

import android.app.Activity;

import java.util.ArrayList;

// KK工具选择的任务尚未完成，仅为可编译的最小实现
public class ChoseCustomItemActivity {
	public static void start(Activity activity, ArrayList<String> items, String title) {
	}
}
