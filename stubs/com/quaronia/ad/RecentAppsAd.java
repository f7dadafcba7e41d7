// Stand-in for an ad service, not rebuilt.
package com.quaronia.ad;

public final class RecentAppsAd {
	public static void setPid(String pid) {
	}
}
