package com.quaronia.launcher;

import android.graphics.*;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.*;
import java.util.concurrent.FutureTask;

// 桌面截屏，在UI线程绘制，存为PNG
final class ScreenShotRunnable implements Runnable {
	private final Launcher launcher;

	ScreenShotRunnable(Launcher launcher) {
		this.launcher = launcher;
	}

	@Override
	public void run() {
		FutureTask<byte[]> draw = new FutureTask<>(() -> {
			View desktop = launcher.workspace;
			Bitmap bitmap = Bitmap.createBitmap(Math.max(desktop.getWidth(), 1), Math.max(desktop.getHeight(), 1),
					Bitmap.Config.ARGB_8888);
			desktop.draw(new Canvas(bitmap));
			return IconSerializer.toByteArray(bitmap);
		});
		launcher.runOnUiThread(draw);
		File dir = launcher.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		try {
			byte[] png = draw.get();
			try (OutputStream out = new FileOutputStream(new File(dir, "screenshot_" + System.currentTimeMillis() + ".png"))) {
				out.write(png);
			}
		} catch (Exception e) {
			Log.e("ScreenShotRunnable", "screenshot failed", e);
		}
	}
}
