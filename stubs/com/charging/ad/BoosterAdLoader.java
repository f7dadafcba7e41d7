// Stand-in for an ad service, not rebuilt.
package com.charging.ad;

public final class BoosterAdLoader {
	public static void setPid(String pid) {
	}
}
