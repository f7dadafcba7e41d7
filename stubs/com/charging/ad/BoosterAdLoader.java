// Stand-in for an ad service, not rebuilt; its issue is open: bodies that only compile.
package com.charging.ad;

public final class BoosterAdLoader {
	public static void setPid(String pid) {
	}
}
