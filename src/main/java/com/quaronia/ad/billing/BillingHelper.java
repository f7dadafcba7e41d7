package com.quaronia.ad.billing;

import com.quaronia.launcher.Launcher;

// 购买失败提示的任务尚未完成，仅为可编译的最小实现
public final class BillingHelper {
	public static void showPurchaseFailed(Launcher launcher, String sku) {
	}
}
