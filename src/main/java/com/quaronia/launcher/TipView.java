package com.quaronia.launcher;

import android.content.Context;
import android.view.View;

// Its issue is open: the smallest body that compiles.
public class TipView extends View {
	public TipView(Context context) {
		super(context);
	}

	void refresh() {
	}
}
