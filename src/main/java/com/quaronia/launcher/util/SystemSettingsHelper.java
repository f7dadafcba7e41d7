package com.quaronia.launcher.util;

import android.content.Context;

// Its issue is open: the smallest body that compiles.
public final class SystemSettingsHelper {
	public static void openSystemSettings(Context context) {
	}
}
