package com.quaronia.ad;

import com.batmobi.Ad;
import com.quaronia.launcher.ShortcutInfo;

// 尚未完成
public class AdShortcutInfo extends ShortcutInfo {
	public int adType;
	public int campId;
	public Ad nativeAd;
	public String trackLink;
	public String pidHead;

	public AdShortcutInfo(ShortcutInfo info) {
	}
}
