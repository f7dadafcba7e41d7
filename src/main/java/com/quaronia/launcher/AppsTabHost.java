package com.quaronia.launcher;

import android.content.*;
import android.text.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.launcher.nicelauncher.R;

import java.util.*;

// 抽屉的分组标签，第一个为全部
public class AppsTabHost extends RadioGroup {
	public AppsTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnCheckedChangeListener((group, id) -> ((Launcher) getContext()).appsView.refreshGroups());
	}

	String getGroup() {
		View tab = findViewById(getCheckedRadioButtonId());
		return tab == null ? null : (String) tab.getTag();
	}

	void reset() {
		String checked = getGroup();
		clearCheck();
		removeAllViews();
		ArrayList<String> groups = new ArrayList<>(Launcher.sAppGroups.keySet());
		groups.add(0, null);
		for (String group : groups) {
			RadioButton tab = new RadioButton(getContext());
			tab.setId(View.generateViewId());
			tab.setTag(group);
			tab.setText(group == null ? getContext().getString(R.string.all_apps) : group);
			addView(tab);
			if (TextUtils.equals(group, checked)) {
				check(tab.getId());
			}
		}
		if (getCheckedRadioButtonId() == View.NO_ID) {
			check(getChildAt(0).getId());
		}
	}
}
