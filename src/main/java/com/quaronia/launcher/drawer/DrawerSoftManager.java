package com.quaronia.launcher.drawer;

import android.content.Context;

// Its issue is open: the smallest body that compiles.
public final class DrawerSoftManager {
	public static DrawerSoftManager getInstance(Context context) {
		return new DrawerSoftManager();
	}

	public void refresh() {
	}
}
