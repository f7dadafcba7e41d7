package com.quaronia.launcher;

import android.content.*;

public class ItemInfo {
	public long id = -1;
	public long container;
	public long screen;
	public int cellX;
	public int cellY;
	public int spanX = 1;
	public int spanY = 1;
	public CharSequence title;
	public int itemType;

	void onAddToDatabase(ContentValues values) {
		values.put("title", title == null ? null : title.toString());
		values.put("container", container);
		values.put("screen", screen);
		values.put("cellX", cellX);
		values.put("cellY", cellY);
		values.put("spanX", spanX);
		values.put("spanY", spanY);
		values.put("itemType", itemType);
	}
}
