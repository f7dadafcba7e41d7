package com.quaronia.launcher.drawer;

import android.content.Context;

// 抽屉推荐应用：广告任务尚未完成，仅为可编译的最小实现
public final class DrawerSoftManager {
	public static DrawerSoftManager getInstance(Context context) {
		return new DrawerSoftManager();
	}

	public void refresh() {
	}
}
