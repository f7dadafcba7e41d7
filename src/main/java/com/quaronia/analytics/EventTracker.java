package com.quaronia.analytics;

import android.content.*;
import android.util.*;

// 这里没有统计服务：事件写入日志
public final class EventTracker {
	public static void logEvent(Context context, String event) {
		Log.i("EventTracker", event);
	}

	public static void trackEvent(Context context, String category, String action) {
		Log.i("EventTracker", category + ": " + action);
	}
}
