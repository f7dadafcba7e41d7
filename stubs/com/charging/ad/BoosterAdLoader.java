// Stand-in: the ad service is not rebuilt here, and its issue is not done yet: the smallest body that compiles.
package com.charging.ad;

public final class BoosterAdLoader {
	public static void setPid(String pid) {
	}
}
