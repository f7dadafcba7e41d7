package com.quaronia.ad;

import com.batmobi.Ad;
import com.quaronia.launcher.ShortcutInfo;

// 桌面广告图标：其任务尚未完成，仅为可编译的最小实现
public class AdShortcutInfo extends ShortcutInfo {
	public int adType;
	public int campId;
	public Ad nativeAd;
	public String trackLink;
	public String pidHead;

	public AdShortcutInfo(ShortcutInfo info) {
	}
}
