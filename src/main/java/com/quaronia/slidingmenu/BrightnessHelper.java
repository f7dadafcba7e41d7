/*
 * setBrightness writes the system brightness mode and level and then calls updateBrightness, which
 * applies the same value to the activity's own window at once. Calling updateBrightness alone
 * changes only that window.
 */
package com.quaronia.slidingmenu;

import android.app.*;
import android.content.*;
import android.provider.*;
import android.view.*;

// 亮度0-255，负数为自动
public final class BrightnessHelper {
	public static void setBrightness(int brightness, Activity activity) {
		ContentResolver resolver = activity.getContentResolver();
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, brightness < 0
				? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
		// The level is written only in manual mode, so auto mode leaves the stored level as it
		// was.
		if (brightness >= 0) {
			Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
		}
		updateBrightness(brightness, activity);
	}

	public static void updateBrightness(int brightness, Activity activity) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// A 0-255 level is scaled to 0-1; for example, 102 gives 0.4. A negative value drops the
		// window override so the system setting applies.
		lp.screenBrightness = brightness < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : brightness / 255f;
		activity.getWindow().setAttributes(lp);
	}
}
