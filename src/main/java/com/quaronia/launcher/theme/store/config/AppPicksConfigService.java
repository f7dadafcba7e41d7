/*
 * Tells the launcher to show or hide its PICKS tool icon from pref_show_picks_icon, which is shown
 * when never set.
 */
package com.quaronia.launcher.theme.store.config;

import com.quaronia.launcher.*;
import com.quaronia.launcher.setting.data.*;

public final class AppPicksConfigService {
	public static void refreshPicksIcon(Launcher launcher) {
		launcher.updateKKToolIcon(SettingData.getBoolean(launcher, "pref_show_picks_icon", true), "PICKS");
	}
}
