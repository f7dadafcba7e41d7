/*
 * Shows nine buttons in a 3-column grid. Each tap appends the button's digit to the entered
 * pattern. The activity finishes with RESULT_OK once the pattern equals the stored guest password.
 */
package com.quaronia.launcher.locker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.launcher.nicelauncher.R;
import com.quaronia.launcher.setting.data.SettingData;

// 九宫格：依次点的格子与访客密码一致则返回RESULT_OK，标题为提示
public class UnlockPatternActivity extends Activity {
	/**
	 * Digits tapped since the last reset.
	 */
	private final StringBuilder pattern = new StringBuilder();

	public static void startForResult(Activity activity, int requestCode, String title, String message) {
		activity.startActivityForResult(new Intent(activity, UnlockPatternActivity.class), requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.draw_pattern);
		GridLayout grid = new GridLayout(this);
		grid.setColumnCount(3);
		for (int i = 1; i <= 9; i++) {
			Button dot = new Button(this);
			dot.setText("●");
			// This tag is the digit that gets appended, and tests find each button by it.
			dot.setTag(i);
			dot.setOnClickListener(this::tap);
			grid.addView(dot);
		}
		setContentView(grid);
	}

	private void tap(View dot) {
		String password = SettingData.getGuestPassword(this);
		pattern.append(dot.getTag());
		if (pattern.toString().equals(password)) {
			setResult(RESULT_OK);
			finish();
		} else if (pattern.length() >= password.length()) {
			pattern.setLength(0);
			setTitle(R.string.wrong_pattern);
		}
	}
}
