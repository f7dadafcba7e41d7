package com.quaronia.launcher;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import java.util.*;

// 抽屉：顶层应用和抽屉文件夹，按选中的分组过滤
public class AppsView extends GridView {
	private final ArrayList<ShortcutInfo> apps = new ArrayList<>();
	final ArrayAdapter<ItemInfo> adapter = new ArrayAdapter<ItemInfo>(getContext(), 0) {
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			BubbleTextView view = new BubbleTextView(getContext());
			((Launcher) getContext()).bindItem(view, getItem(position));
			return view;
		}
	};

	public AppsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAdapter(adapter);
	}

	void setApps(ArrayList<ShortcutInfo> list) {
		apps.clear();
		apps.addAll(list);
		refreshGroups();
	}

	void updateApps(ArrayList<ComponentName> added, ArrayList<ComponentName> removed) {
		refreshGroups();
	}

	void refreshPage(int page, int offset, boolean animate) {
		setSelection(page);
	}

	void refreshGroups() {
		ArrayList<ComponentName> group = Launcher.sAppGroups.get(((Launcher) getContext()).appsTabHost.getGroup());
		HashSet<ComponentName> inFolders = new HashSet<>();
		adapter.clear();
		for (FolderInfo folder : LauncherModel.sFolders.values()) {
			if (folder.container == FavoriteItems.CONTAINER_DRAWER) {
				for (ShortcutInfo item : folder.contents) {
					inFolders.add(item.intent.getComponent());
				}
				if (group == null) {
					adapter.add(folder);
				}
			}
		}
		for (ShortcutInfo app : apps) {
			ComponentName componentName = app.intent.getComponent();
			if (group == null ? !inFolders.contains(componentName) : group.contains(componentName)) {
				adapter.add(app);
			}
		}
	}
}
