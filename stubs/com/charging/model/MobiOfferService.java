// Stand-in: the ad service is not rebuilt here, and its issue is not done yet: the smallest body that compiles.
package com.charging.model;

import android.content.Context;

public final class MobiOfferService {
	public static boolean isNeedLoadOffer(Context context) {
		return false;
	}

	public static void loadOffer(Context context, String pid) {
	}
}
