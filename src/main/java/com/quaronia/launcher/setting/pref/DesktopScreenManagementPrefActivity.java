/*
 * A plain class, not an Activity, offering only a static start entry.
 */
package com.quaronia.launcher.setting.pref;

import android.app.Activity;

// 尚未完成
public class DesktopScreenManagementPrefActivity {
	public static void start(Activity activity) {
	}
}
