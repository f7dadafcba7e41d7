package com.quaronia.launcher;

import android.content.Context;
import android.view.View;

// 教学提示的任务尚未完成，仅为可编译的最小实现
public class TipView extends View {
	public TipView(Context context) {
		super(context);
	}

	void refresh() {
	}
}
