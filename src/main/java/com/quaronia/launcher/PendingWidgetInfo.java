package com.quaronia.launcher;

import android.appwidget.*;
import android.content.*;

class PendingWidgetInfo extends ItemInfo {
	final AppWidgetProviderInfo info;
	int appWidgetId;

	PendingWidgetInfo(AppWidgetProviderInfo info) {
		this.info = info;
		itemType = FavoriteItems.ITEM_TYPE_APPWIDGET;
	}

	@Override
	void onAddToDatabase(ContentValues values) {
		super.onAddToDatabase(values);
		values.put("appWidgetId", appWidgetId);
	}
}
