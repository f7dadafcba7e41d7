package com.quaronia.launcher;

import android.content.*;
import android.content.pm.*;
import android.graphics.*;

import java.util.*;

class IconCache {
	private final Context context;
	private final HashMap<ComponentName, Bitmap> icons = new HashMap<>();

	IconCache(Context context) {
		this.context = context;
	}

	CharSequence getTitle(ComponentName componentName) {
		PackageManager pm = context.getPackageManager();
		try {
			return pm.getActivityInfo(componentName, 0).loadLabel(pm);
		} catch (PackageManager.NameNotFoundException e) {
			return componentName.getPackageName();
		}
	}

	Bitmap getIcon(ComponentName componentName) {
		Bitmap icon = icons.get(componentName);
		if (icon == null) {
			PackageManager pm = context.getPackageManager();
			try {
				icon = IconUtils.createIconBitmap(pm.getActivityIcon(componentName), context);
			} catch (PackageManager.NameNotFoundException e) {
				icon = IconUtils.createIconBitmap(pm.getDefaultActivityIcon(), context);
			}
			icons.put(componentName, icon);
		}
		return icon;
	}
}
