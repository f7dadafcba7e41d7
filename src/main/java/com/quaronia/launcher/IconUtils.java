package com.quaronia.launcher;

import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;

import com.launcher.nicelauncher.R;

final class IconUtils {
	private static int iconSize(Context context) {
		return context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
	}

	static Bitmap createIconBitmap(Drawable drawable, Context context) {
		int size = iconSize(context);
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, size, size);
		drawable.draw(new Canvas(bitmap));
		return bitmap;
	}

	// 广告图标用：尚未完成
	static Bitmap normalizeIcon(Context context, Bitmap icon) {
		return icon;
	}

	static Bitmap createStyledIcon(Context context, Bitmap icon) {
		return icon;
	}

	// 文件夹图标：该颜色的圆形底板，白色描边
	static Bitmap createFolderIcon(Context context, int color) {
		int size = iconSize(context);
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(context.getColor(R.color.icon_text));
		canvas.drawCircle(size / 2f, size / 2f, size / 2f - 1, paint);
		return bitmap;
	}
}
