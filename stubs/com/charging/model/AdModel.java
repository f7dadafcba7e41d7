// Stand-in for an ad service, not rebuilt.
package com.charging.model;

import android.content.Context;

public final class AdModel {
	public static AdModel getInstance(Context context) {
		return new AdModel();
	}

	public void update() {
	}
}
