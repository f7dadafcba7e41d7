// Stand-in for an ad service, not rebuilt.
package com.lib.facebookad;

import android.content.Context;

public final class FacebookAdHelper {
	public static void init(Context context) {
	}

	public static void setPid(String pid) {
	}
}
