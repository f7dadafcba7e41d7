package com.quaronia.launcher;

import java.util.*;

public class FolderInfo extends ItemInfo {
	final ArrayList<ShortcutInfo> contents = new ArrayList<>();

	FolderInfo() {
		itemType = FavoriteItems.ITEM_TYPE_FOLDER;
	}

	void add(ShortcutInfo item) {
		contents.add(item);
	}
}
