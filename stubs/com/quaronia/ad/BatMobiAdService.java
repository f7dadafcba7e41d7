// Stand-in: the ad service is not rebuilt here, and its issue is not done yet: the smallest body that compiles.
package com.quaronia.ad;

import android.content.Context;

public final class BatMobiAdService {
	public static void loadAd(Context context, String pid) {
	}
}
