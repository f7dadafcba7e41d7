/*
 * Holds the desktop screens as 4-column, 5-row GridLayouts inside a ViewAnimator that shows one
 * screen at a time. applySettings grows or trims the screen list to the stored count and then
 * shows the stored default screen. addInScreen puts item views into a screen's grid and tags each
 * view with its ItemInfo. icons walks the view tree, and getShortcutViewById searches its result
 * for an icon by the id in that tag.
 */
package com.quaronia.launcher;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.quaronia.launcher.setting.data.*;

import java.util.*;

// 桌面：每屏4x5格
public class Workspace extends ViewAnimator {
	public Workspace(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void applySettings() {
		int count = SettingData.getScreenCount(getContext());
		while (getChildCount() < count) {
			GridLayout screen = new GridLayout(getContext());
			screen.setColumnCount(4);
			screen.setRowCount(5);
			addView(screen);
		}
		while (getChildCount() > count) {
			// Each pass removes the screen at index count, so the first count screens are kept.
			// For example, with 5 screens and a count of 3, index 3 is removed twice.
			removeViewAt(count);
		}
		showDefaultScreen();
	}

	void showDefaultScreen() {
		// The stored default is 1-based, so it is capped at the screen count and then lowered by
		// one. For example, a default of 5 with 3 screens shows index 2.
		setDisplayedChild(Math.min(SettingData.getDefaultScreen(getContext()), getChildCount()) - 1);
	}

	void addInScreen(View child, ItemInfo info) {
		// An item whose screen index is past the last screen gets no view at all.
		if (info.screen < getChildCount()) {
			// The tag is what getShortcutViewById later matches on.
			child.setTag(info);
			((ViewGroup) getChildAt((int) info.screen)).addView(child, new GridLayout.LayoutParams(
					GridLayout.spec(info.cellY, info.spanY, 1f), GridLayout.spec(info.cellX, info.spanX, 1f)));
		}
	}

	BubbleTextView getShortcutViewById(int id) {
		for (BubbleTextView icon : icons(this)) {
			// Every BubbleTextView found is expected to carry an ItemInfo tag; another tag would
			// fail the cast.
			if (((ItemInfo) icon.getTag()).id == id) {
				return icon;
			}
		}
		return null;
	}

	/**
	 * Collects every BubbleTextView under view, depth first, and includes view itself when it is
	 * one.
	 */
	static ArrayList<BubbleTextView> icons(View view) {
		ArrayList<BubbleTextView> icons = new ArrayList<>();
		if (view instanceof BubbleTextView) {
			icons.add((BubbleTextView) view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			icons.addAll(icons(((ViewGroup) view).getChildAt(i)));
		}
		return icons;
	}
}
