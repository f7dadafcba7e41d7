/*
 * Static accessors over the app's default SharedPreferences, each tying a key to its default
 * value. Writes use apply, so reads in the same process see them at once while the disk write
 * happens later. Numbers such as the screen count are stored as strings and parsed on each read.
 */
package com.quaronia.launcher.setting.data;

import android.content.*;
import android.preference.*;
import android.text.*;

import java.util.*;

// 设置与小状态，存于默认SharedPreferences
public final class SettingData {
	private static SharedPreferences prefs(Context c) {
		return PreferenceManager.getDefaultSharedPreferences(c);
	}

	public static String getString(Context c, String key, String defValue) {
		return prefs(c).getString(key, defValue);
	}

	public static void setString(Context c, String key, String value) {
		prefs(c).edit().putString(key, value).apply();
	}

	public static boolean getBoolean(Context c, String key, boolean defValue) {
		return prefs(c).getBoolean(key, defValue);
	}

	public static String getPrefString(Context c, String key) {
		// Falls back to "0" when the key was never set.
		return getString(c, key, "0");
	}

	public static int getFolderColor(Context c) {
		// The default has zero alpha, so an unset folder color draws as fully transparent.
		return prefs(c).getInt("pref_folder_color", 0x00ffffff);
	}

	public static void setFolderColor(Context c, int color) {
		prefs(c).edit().putInt("pref_folder_color", color).apply();
	}

	public static String getClearMode(Context c) {
		return getString(c, "pref_clear_mode", "line");
	}

	public static void setClearMode(Context c, String mode) {
		setString(c, "pref_clear_mode", mode);
	}

	public static String getThemePackage(Context c) {
		return getString(c, "pref_theme_package", "com.quaronia.launcher");
	}

	public static void setThemePackage(Context c, String pkg) {
		setString(c, "pref_theme_package", pkg);
	}

	public static void setThemeName(Context c, String name) {
		setString(c, "pref_theme_name", name);
	}

	public static void setThemeFileName(Context c, String fileName) {
		setString(c, "pref_theme_file_name", fileName);
	}

	public static String getGuestPassword(Context c) {
		// Null when no pattern was ever set.
		return getString(c, "pref_guest_password", null);
	}

	public static boolean isGuestModeOn(Context c) {
		return getBoolean(c, "pref_guest_mode", false);
	}

	public static void setGuestModeOn(Context c, boolean on) {
		prefs(c).edit().putBoolean("pref_guest_mode", on).apply();
	}

	public static String getMissedCallTag(Context c) {
		return getString(c, "pref_more_missed_call_tag", null);
	}

	public static String getUnreadSmsTag(Context c) {
		return getString(c, "pref_more_unread_sms_tag", null);
	}

	public static ArrayList<String> getKKToolItems(Context c) {
		// Items are stored joined by ';'. The default "THEME;PICKS" gives [THEME, PICKS]. The
		// result is copied into an ArrayList so callers can add or remove items.
		return new ArrayList<>(Arrays.asList(TextUtils.split(getString(c, "pref_kk_tool_items", "THEME;PICKS"), ";")));
	}

	public static void setKKToolItems(Context c, List<String> items) {
		setString(c, "pref_kk_tool_items", TextUtils.join(";", items));
	}

	public static boolean isAdEnabled(Context c, String key) {
		// Any ad key that was never written counts as enabled.
		return getBoolean(c, key, true);
	}

	public static boolean isAdIconStyled(Context c, String position) {
		// Each ad position has its own key suffix, for example pref_ad_icon_styled_ plus the
		// position string.
		return getBoolean(c, "pref_ad_icon_styled_" + position, false);
	}

	public static void saveAdInfo(Context c, String position, String json) {
		setString(c, "pref_ad_info_" + position, json);
	}

	public static int getScreenCount(Context c) {
		// Defaults to 3 screens. A stored value that is not an integer throws
		// NumberFormatException.
		return Integer.parseInt(getString(c, "pref_screen_count", "3"));
	}

	// 从1开始
	public static int getDefaultScreen(Context c) {
		// Parsed like the screen count, so a non-integer value throws here too.
		return Integer.parseInt(getString(c, "pref_default_screen", "1"));
	}
}
