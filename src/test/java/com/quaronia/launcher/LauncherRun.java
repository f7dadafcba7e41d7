package com.quaronia.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;

import java.io.*;

// 启动桌面：mvn test -Dtest=LauncherRun -Dactions=A,B
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {
	@Test
	public void run() throws Exception {
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		for (String action : System.getProperty("actions", "").split(",")) {
			if (!action.isEmpty()) {
				launcher.sendBroadcast(new Intent(action));
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		for (ItemInfo item : LauncherModel.sDesktopItems) {
			System.out.println("desktop: " + item.title + " screen " + item.screen + " cell " + item.cellX + "," + item.cellY);
		}
		Intent started = shadowOf(launcher).getNextStartedActivity();
		System.out.println("last started: " + started);
		View root = launcher.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
