package com.quaronia.ad.billing;

import android.app.AlertDialog;

import com.launcher.nicelauncher.R;
import com.quaronia.launcher.Launcher;

public final class BillingHelper {
	public static void showPurchaseFailed(Launcher launcher, String sku) {
		new AlertDialog.Builder(launcher).setMessage(launcher.getString(R.string.purchase_failed, sku)).show();
	}
}
