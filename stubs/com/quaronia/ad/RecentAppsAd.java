// Stand-in: the ad service is not rebuilt here, and its issue is not done yet: the smallest body that compiles.
package com.quaronia.ad;

public final class RecentAppsAd {
	public static void setPid(String pid) {
	}
}
