package com.quaronia.launcher.hide;

import android.app.Activity;

import java.util.ArrayList;

// Its issue is open: the smallest body that compiles.
public class ChoseCustomItemActivity {
	public static void start(Activity activity, ArrayList<String> items, String title) {
	}
}
