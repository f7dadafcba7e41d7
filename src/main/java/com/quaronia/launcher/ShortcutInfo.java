package com.quaronia.launcher;

import android.content.*;
import android.graphics.*;

public class ShortcutInfo extends ItemInfo {
	public Intent intent;
	public Bitmap icon;

	public ShortcutInfo() {
	}

	public ShortcutInfo(ComponentName componentName, IconCache iconCache) {
		intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setComponent(componentName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		title = iconCache.getTitle(componentName);
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	// 没有自带图标时从缓存取
	Bitmap getIcon(IconCache iconCache) {
		return icon != null ? icon : iconCache.getIcon(intent.getComponent());
	}

	@Override
	void onAddToDatabase(ContentValues values) {
		super.onAddToDatabase(values);
		values.put("intent", intent.toUri(0));
		if (icon != null) {
			values.put("iconType", 1);
			values.put("icon", IconSerializer.toByteArray(icon));
		}
	}
}
