package com.quaronia.launcher;

import android.appwidget.*;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.graphics.*;

import java.net.*;
import java.util.*;

class LauncherModel {
	static final HashMap<Long, FolderInfo> sFolders = new HashMap<>();
	static final HashMap<String, List<AppWidgetProviderInfo>> sWidgetProviders = new HashMap<>();
	static final ArrayList<ItemInfo> sDesktopItems = new ArrayList<>();
	final AllAppsList allApps = new AllAppsList();

	static final class AllAppsList {
		final ArrayList<ShortcutInfo> data = new ArrayList<>();
	}

	// 文件夹的行先于其内容
	LauncherModel(Context context) {
		AppWidgetManager widgets = AppWidgetManager.getInstance(context);
		sWidgetProviders.clear();
		for (AppWidgetProviderInfo info : widgets.getInstalledProviders()) {
			sWidgetProviders.computeIfAbsent(info.provider.getPackageName(), k -> new ArrayList<>()).add(info);
		}
		sDesktopItems.clear();
		sFolders.clear();
		Cursor c = context.getContentResolver().query(FavoriteItems.CONTENT_URI, new String[] { "_id", "title",
				"container", "screen", "cellX", "cellY", "spanX", "spanY", "itemType", "appWidgetId", "intent", "icon" },
				null, null, "_id");
		while (c.moveToNext()) {
			ItemInfo item;
			if (c.getInt(8) == FavoriteItems.ITEM_TYPE_FOLDER) {
				sFolders.put(c.getLong(0), (FolderInfo) (item = new FolderInfo()));
			} else if (c.getInt(8) == FavoriteItems.ITEM_TYPE_APPWIDGET) {
				PendingWidgetInfo widget = new PendingWidgetInfo(widgets.getAppWidgetInfo(c.getInt(9)));
				widget.appWidgetId = c.getInt(9);
				item = widget;
			} else {
				ShortcutInfo shortcut = new ShortcutInfo();
				try {
					shortcut.intent = Intent.parseUri(c.getString(10), 0);
				} catch (URISyntaxException e) {
					continue;
				}
				if (c.getBlob(11) != null) {
					shortcut.setIcon(BitmapFactory.decodeByteArray(c.getBlob(11), 0, c.getBlob(11).length));
				}
				item = shortcut;
			}
			item.id = c.getLong(0);
			item.title = c.getString(1);
			item.container = c.getLong(2);
			item.screen = c.getLong(3);
			item.cellX = c.getInt(4);
			item.cellY = c.getInt(5);
			item.spanX = c.getInt(6);
			item.spanY = c.getInt(7);
			item.itemType = c.getInt(8);
			if (item.container == FavoriteItems.CONTAINER_DESKTOP) {
				sDesktopItems.add(item);
			} else if (item.container > 0) {
				sFolders.get(item.container).add((ShortcutInfo) item);
			}
		}
		c.close();
	}

	static List<ResolveInfo> launchableApps(Context context) {
		return context.getPackageManager().queryIntentActivities(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
	}

	void loadAllApps(Context context, IconCache iconCache) {
		allApps.data.clear();
		for (ResolveInfo ri : launchableApps(context)) {
			allApps.data.add(new ShortcutInfo(ri.activityInfo.getComponentName(), iconCache));
		}
	}

	private static ContentValues values(ItemInfo item, long container, long screen, int cellX, int cellY) {
		item.container = container;
		item.screen = screen;
		item.cellX = cellX;
		item.cellY = cellY;
		ContentValues values = new ContentValues();
		item.onAddToDatabase(values);
		return values;
	}

	static void addItemToDatabase(Context context, ItemInfo item, long container, long screen, int cellX, int cellY) {
		item.id = Long.parseLong(context.getContentResolver().insert(FavoriteItems.CONTENT_URI,
				values(item, container, screen, cellX, cellY)).getLastPathSegment());
	}

	static void addOrMoveItemInDatabase(Context context, ItemInfo item, long container, long screen, int cellX,
			int cellY) {
		if (item.id == -1) {
			addItemToDatabase(context, item, container, screen, cellX, cellY);
		} else {
			context.getContentResolver().update(FavoriteItems.CONTENT_URI, values(item, container, screen, cellX,
					cellY), "_id = ?", new String[] { "" + item.id });
		}
	}

	static FolderInfo getFolderById(int id) {
		return sFolders.get((long) id);
	}

	// 广告任务尚未完成
	static void updateAdShortcuts() throws URISyntaxException {
	}

	static void refreshDesktopAd(Context context, boolean force, String event) {
	}
}
