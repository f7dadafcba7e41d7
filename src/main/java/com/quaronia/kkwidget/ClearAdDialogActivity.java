package com.quaronia.kkwidget;

import android.content.Context;

// Its issue is open: the smallest body that compiles.
public class ClearAdDialogActivity {
	public static void start(Context context) {
	}
}
