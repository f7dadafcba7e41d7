// Stand-in: the ad service is not rebuilt here, and its issue is not done yet: the smallest body that compiles.
package com.charging.model;

import android.content.Context;

public final class AdModel {
	public static AdModel getInstance(Context context) {
		return new AdModel();
	}

	public void update() {
	}
}
