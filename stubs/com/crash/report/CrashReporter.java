// Stand-in: the crash report service is not rebuilt here; the error goes to the log.
package com.crash.report;

import android.content.*;
import android.util.*;

public final class CrashReporter {
	public static void reportError(Context context, Throwable error) {
		Log.e("CrashReporter", "error", error);
	}
}
