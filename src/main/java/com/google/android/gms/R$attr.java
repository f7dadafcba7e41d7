package com.google.android.gms;

/**
 * adSize, adSizes and adUnitId must equal the AdsAttrs entries in R$styleable.
 */
public final class R$attr {

	public static final int adSize = 2130772040;
	public static final int adSizes = 2130772041;
	public static final int adUnitId = 2130772042;

}
