package com.quaronia.launcher.theme.store.config;

import com.quaronia.launcher.Launcher;

// Its issue is open: the smallest body that compiles.
public final class AppPicksConfigService {
	public static void refreshPicksIcon(Launcher launcher) {
	}
}
