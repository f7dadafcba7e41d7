// Stand-in for an ad service, not rebuilt; its issue is open: bodies that only compile.
package com.quaronia.ad;

public final class RecentAppsAd {
	public static void setPid(String pid) {
	}
}
