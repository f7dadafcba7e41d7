package com.quaronia.launcher;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import android.widget.*;

import java.util.*;

// 多选列表：可启动的应用，勾选给定的，确定后返回勾选的
public class ChoseAppsActivity extends ListActivity {
	protected final ArrayList<Object> keys = new ArrayList<>();
	protected final ArrayList<CharSequence> labels = new ArrayList<>();

	public static void startForResult(Activity activity, ArrayList<ComponentName> checked, String title,
			int requestCode) {
		activity.startActivityForResult(new Intent(activity, ChoseAppsActivity.class)
				.putParcelableArrayListExtra("checked", checked).putExtra("title", title), requestCode);
	}

	protected void loadItems() {
		PackageManager pm = getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		for (ResolveInfo ri : pm.queryIntentActivities(main, 0)) {
			keys.add(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
			labels.add(ri.loadLabel(pm));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("title"));
		loadItems();
		ListView list = getListView();
		Button ok = new Button(this);
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(v -> {
			ArrayList checked = new ArrayList();
			for (int i = 0; i < keys.size(); i++) {
				if (list.isItemChecked(i)) {
					checked.add(keys.get(i));
				}
			}
			onChosen(checked);
			finish();
		});
		list.addFooterView(ok);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
		List<?> checked = (List<?>) getIntent().getExtras().get("checked");
		for (int i = 0; i < keys.size(); i++) {
			list.setItemChecked(i, checked.contains(keys.get(i)));
		}
	}

	protected void onChosen(ArrayList checked) {
		setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("apps", checked));
	}
}
