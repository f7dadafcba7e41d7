package com.quaronia.ad;

import com.batmobi.Ad;
import com.quaronia.launcher.ShortcutInfo;

// Its issue is open: the smallest body that compiles.
public class AdShortcutInfo extends ShortcutInfo {
	public int adType;
	public int campId;
	public Ad nativeAd;
	public String trackLink;
	public String pidHead;

	public AdShortcutInfo(ShortcutInfo info) {
	}
}
