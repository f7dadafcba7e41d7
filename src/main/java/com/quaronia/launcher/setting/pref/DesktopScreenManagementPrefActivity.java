package com.quaronia.launcher.setting.pref;

import android.app.Activity;

// Its issue is open: the smallest body that compiles.
public class DesktopScreenManagementPrefActivity {
	public static void start(Activity activity) {
	}
}
