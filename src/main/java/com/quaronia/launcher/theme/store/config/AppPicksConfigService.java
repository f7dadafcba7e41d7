package com.quaronia.launcher.theme.store.config;

import com.quaronia.launcher.Launcher;

// 主题配置的任务尚未完成，仅为可编译的最小实现
public final class AppPicksConfigService {
	public static void refreshPicksIcon(Launcher launcher) {
	}
}
