// Stand-in for the remote config service, not rebuilt.
package com.lib.ch;

import android.content.Context;

public final class ChargingVersionService {
	public static boolean isLoadFacebookReboot(Context context) {
		return false;
	}

	public static boolean isUseOldBatSdk(Context context) {
		return false;
	}

	public static String getChargingFBPid(Context context) {
		return null;
	}

	public static String getRecentFBPid(Context context) {
		return null;
	}

	public static String getBoosterFBPid(Context context) {
		return null;
	}

	public static boolean isLoadVersionData(Context context) {
		return false;
	}

	public static void startService(Context context) {
	}
}
