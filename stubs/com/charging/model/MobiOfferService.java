// Stand-in for an ad service, not rebuilt.
package com.charging.model;

import android.content.Context;

public final class MobiOfferService {
	public static boolean isNeedLoadOffer(Context context) {
		return false;
	}

	public static void loadOffer(Context context, String pid) {
	}
}
