/*
 * A settings screen that inflates its preference list from the settings XML resource, so its
 * values land in the default SharedPreferences.
 */
package com.quaronia.launcher.setting.pref;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.launcher.nicelauncher.R;

// 桌面设置页
public class KKSettingsPrefActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
