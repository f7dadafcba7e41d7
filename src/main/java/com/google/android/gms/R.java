package com.google.android.gms;

public final class R {

	/**
	 * adSize, adSizes and adUnitId must equal the AdsAttrs entries in styleable.
	 */
	public static final class attr {
		public static final int adSize = 2130772040;
		public static final int adSizes = 2130772041;
		public static final int adUnitId = 2130772042;
	}

	public static final class id {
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

	public static final class integer {
		/**
		 * This is a resource ID, not the version number itself.
		 */
		public static final int google_play_services_version = 2131492927;
	}

	public static final class string {
		/**
		 * Holds a resource ID; the text is looked up from resources.
		 */
		public static final int common_google_play_services_unknown_issue = 2131230738;
	}

	public static final class style {
		/**
		 * Style resource ID; the underscore stands for the dot in Theme.IAPTheme.
		 */
		public static final int Theme_IAPTheme = 2131558717;
	}

	public static final class styleable {
		/**
		 * Entry order must match the AdsAttrs_ index constants 0, 1, 2.
		 */
		public static final int[] AdsAttrs = new int[] { 2130772040, 2130772041, 2130772042 };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
	}
}
