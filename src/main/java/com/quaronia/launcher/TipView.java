/*
 * A bare View subclass that is created from a Context alone, with no layout attributes.
 */
package com.quaronia.launcher;

import android.content.Context;
import android.view.View;

// 尚未完成
public class TipView extends View {
	public TipView(Context context) {
		super(context);
	}

	void refresh() {
	}
}
