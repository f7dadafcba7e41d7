package com.quaronia.launcher;

import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.view.*;
import android.widget.*;

import com.launcher.nicelauncher.R;

public class BubbleTextView extends TextView {
	String unread;

	public BubbleTextView(Context context) {
		super(context);
		setGravity(Gravity.CENTER_HORIZONTAL);
		setTextColor(context.getColor(R.color.icon_text));
	}

	void bindShortcut(ShortcutInfo info, IconCache iconCache) {
		bind(info, info.getIcon(iconCache));
	}

	void bind(ItemInfo info, Bitmap icon) {
		setTag(info);
		setText(info.title);
		setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), icon), null, null);
	}

	// 未读数角标，0不显示
	void setUnread(String count) {
		unread = "0".equals(count) || count == null ? null : count;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (unread != null) {
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			float r = getTextSize();
			paint.setColor(getContext().getColor(R.color.badge));
			canvas.drawCircle(getWidth() - r, r, r, paint);
			paint.setColor(getContext().getColor(R.color.icon_text));
			paint.setTextSize(r);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(unread, getWidth() - r, r * 1.35f, paint);
		}
	}
}
