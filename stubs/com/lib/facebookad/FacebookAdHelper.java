// Stand-in: the ad service is not rebuilt here, and its issue is not done yet: the smallest body that compiles.
package com.lib.facebookad;

import android.content.Context;

public final class FacebookAdHelper {
	public static void init(Context context) {
	}

	public static void setPid(String pid) {
	}
}
