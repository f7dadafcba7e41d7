/*
 * Static helpers for reading a stored list of components, cancelling a tagged notification,
 * opening a store page, and checking for an installed package that turns off ads.
 */
package com.quaronia.launcher.util;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.*;
import android.text.*;

import java.util.*;

public final class AppUtil {
	// "a/b;c/d;" 形式的组件列表
	public static ArrayList<ComponentName> parseComponentList(String components) {
		ArrayList<ComponentName> list = new ArrayList<>();
		// Null is read as an empty list. A trailing ';' leaves an empty piece that
		// unflattenFromString turns into null, so it is skipped. "com.a/.Main" expands to the
		// class com.a.Main.
		for (String component : TextUtils.split(components == null ? "" : components, ";")) {
			ComponentName componentName = ComponentName.unflattenFromString(component);
			if (componentName != null) {
				list.add(componentName);
			}
		}
		return list;
	}

	public static void cancelNotification(Context context, String tag) {
		// Cancels only a notification posted with this tag and id 0.
		context.getSystemService(NotificationManager.class).cancel(tag, 0);
	}

	public static void gotoMarket(Context context, String pkg) {
		// NEW_TASK lets this start from a context that is not an Activity.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	// 已安装付费版则不显示广告
	public static boolean shouldSkipAds(Context context) {
		// The lookup throws NameNotFoundException when the package is absent, and that exception
		// is the only signal checked.
		try {
			context.getPackageManager().getPackageInfo("com.launcher.nicelauncher.prime", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
