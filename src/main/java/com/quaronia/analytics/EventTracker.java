package com.quaronia.analytics;

import android.content.*;
import android.util.*;

// 这里没有统计服务：事件写入日志
public final class EventTracker {
	private static final String TAG = "EventTracker";

	public static void logEvent(Context context, String event) {
		Log.i(TAG, event);
	}

	public static void trackEvent(Context context, String category, String action) {
		Log.i(TAG, category + ": " + action);
	}
}
