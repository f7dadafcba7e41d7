/*
 * start takes an activity, a list of items and a title, and does nothing with any of them.
 */
package com.quaronia.launcher.hide;

import android.app.Activity;

import java.util.ArrayList;

// 尚未完成
public class ChoseCustomItemActivity {
	public static void start(Activity activity, ArrayList<String> items, String title) {
	}
}
