package com.quaronia.launcher;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import android.widget.*;

import java.util.*;

// 多选列表：可启动的应用，勾选给定的，确定后返回勾选的
public class ChoseAppsActivity extends ListActivity {
	private final ArrayList<ComponentName> apps = new ArrayList<>();

	public static void startForResult(Activity activity, ArrayList<ComponentName> checked, String title,
			int requestCode) {
		activity.startActivityForResult(new Intent(activity, ChoseAppsActivity.class)
				.putParcelableArrayListExtra("checked", checked).putExtra("title", title), requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("title"));
		ArrayList<CharSequence> labels = new ArrayList<>();
		for (ResolveInfo ri : LauncherModel.launchableApps(this)) {
			apps.add(ri.activityInfo.getComponentName());
			labels.add(ri.loadLabel(getPackageManager()));
		}
		ListView list = getListView();
		Button ok = new Button(this);
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(v -> {
			ArrayList<ComponentName> checked = new ArrayList<>();
			for (int i = 0; i < apps.size(); i++) {
				if (list.isItemChecked(i)) {
					checked.add(apps.get(i));
				}
			}
			setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("apps", checked));
			finish();
		});
		list.addFooterView(ok);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
		List<ComponentName> checked = getIntent().getParcelableArrayListExtra("checked");
		for (int i = 0; i < apps.size(); i++) {
			list.setItemChecked(i, checked.contains(apps.get(i)));
		}
	}
}
