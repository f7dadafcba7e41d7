package com.google.android.gms;

public final class R$style {

	/**
	 * Style resource ID; the underscore stands for the dot in Theme.IAPTheme.
	 */
	public static final int Theme_IAPTheme = 2131558717;

}
