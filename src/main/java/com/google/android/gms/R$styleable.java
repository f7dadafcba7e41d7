package com.google.android.gms;

public final class R$styleable {
    /**
     * Entry order must match the AdsAttrs_ index constants 0, 1, 2.
     */
    public static final int[] AdsAttrs = new int[] { 2130772040, 2130772041, 2130772042 };
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
}
