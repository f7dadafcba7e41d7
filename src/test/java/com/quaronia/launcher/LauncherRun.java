/*
 * Starts the launcher under Robolectric and sends each action named in the comma-separated actions
 * property. It then prints the desktop items and the last activity the launcher started, and draws
 * the window into target/launcher.png.
 */
package com.quaronia.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// 启动桌面：mvn test -Dtest=LauncherRun -Dactions=A,B
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {
	@Test
	public void run() throws Exception {
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		// With no property set, the split yields one empty action, so a single broadcast with an
		// empty action is still sent.
		for (String action : System.getProperty("actions", "").split(",")) {
			launcher.sendBroadcast(new Intent(action));
			// Idling the main looper lets the receivers run before the next action goes out.
			shadowOf(Looper.getMainLooper()).idle();
		}
		for (ItemInfo item : LauncherModel.sDesktopItems) {
			System.out.println("desktop: " + item.title + " at " + item.screen + "/" + item.cellX + "," + item.cellY);
		}
		Intent started = null;
		// Drains the queue of started activities, keeping the last one; this stays null if nothing
		// was started.
		for (Intent next; (next = shadowOf(launcher).getNextStartedActivity()) != null; started = next) {
		}
		System.out.println("started last: " + started);
		View root = launcher.getWindow().getDecorView();
		// The decor view must already have a non-zero size, or createBitmap throws.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		screen.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/launcher.png"));
	}
}
