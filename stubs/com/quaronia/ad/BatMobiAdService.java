// Stand-in for an ad service, not rebuilt.
package com.quaronia.ad;

import android.content.Context;

public final class BatMobiAdService {
	public static void loadAd(Context context, String pid) {
	}
}
