package com.quaronia.ad;

import android.content.Context;

// Its issue is open: the smallest body that compiles.
public final class AdPidHelper {
	public static String getPid(Context context) {
		return null;
	}
}
