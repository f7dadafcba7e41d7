package com.quaronia.launcher;

import android.net.*;

final class FavoriteItems {
	static final Uri CONTENT_URI = Uri.parse("content://com.launcher.nicelauncher.settings/favorites");
	static final long CONTAINER_DESKTOP = -100L;
	static final long CONTAINER_DRAWER = -200L;
	static final int ITEM_TYPE_FOLDER = 2;
	static final int ITEM_TYPE_APPWIDGET = 4;
}
