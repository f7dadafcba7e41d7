package com.google.android.gms;

public final class R$integer {

	/**
	 * This is a resource ID, not the version number itself.
	 */
	public static final int google_play_services_version = 2131492927;

}
