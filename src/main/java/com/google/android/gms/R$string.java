package com.google.android.gms;

public final class R$string {

	/**
	 * Holds a resource ID; the text is looked up from resources.
	 */
	public static final int common_google_play_services_unknown_issue = 2131230738;

}
