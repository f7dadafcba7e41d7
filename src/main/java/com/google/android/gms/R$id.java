package com.google.android.gms;

public final class R$id {

	/**
	 * These IDs are compared by value against view IDs, so each must stay distinct; listing order
	 * is not numeric.
	 */
	public static final int center = 2131755027;
	public static final int normal = 2131755037;
	public static final int none = 2131755041;
	public static final int wrap_content = 2131755096;
	public static final int toolbar = 2131755129;
	public static final int progressBar = 2131755791;
	public static final int radio = 2131755120;
	public static final int seek_bar = 2131755936;
	public static final int text = 2131755530;
	public static final int text2 = 2131755646;
	public static final int status_text = 2131755878;

}
