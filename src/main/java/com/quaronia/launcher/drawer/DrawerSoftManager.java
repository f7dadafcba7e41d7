/*
 * getInstance builds a new object on every call and ignores its context, so no state is shared
 * between callers; refresh does nothing.
 */
package com.quaronia.launcher.drawer;

import android.content.Context;

// 尚未完成
public final class DrawerSoftManager {
	public static DrawerSoftManager getInstance(Context context) {
		return new DrawerSoftManager();
	}

	public void refresh() {
	}
}
