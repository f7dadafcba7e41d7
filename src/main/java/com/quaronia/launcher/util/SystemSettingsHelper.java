/*
 * Opens the system Settings screen. With no NEW_TASK flag, the context passed should be an
 * Activity.
 */
package com.quaronia.launcher.util;

import android.content.*;
import android.provider.*;

public final class SystemSettingsHelper {
	public static void openSystemSettings(Context context) {
		context.startActivity(new Intent(Settings.ACTION_SETTINGS));
	}
}
