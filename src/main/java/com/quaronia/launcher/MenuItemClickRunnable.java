/*
 * Carries out one launcher menu choice, selected by the clicked view's id. It logs an analytics
 * event for that choice, then closes the menu if it is showing.
 */
package com.quaronia.launcher;

import android.view.View;

import com.launcher.nicelauncher.R;
import com.quaronia.analytics.EventTracker;
import com.quaronia.launcher.setting.pref.DesktopScreenManagementPrefActivity;
import com.quaronia.launcher.theme.store.config.ThemeConfigService;
import com.quaronia.launcher.util.AppUtil;
import com.quaronia.launcher.util.SystemSettingsHelper;

final class MenuItemClickRunnable implements Runnable {
    final Launcher launcher;
    private final View view;

    MenuItemClickRunnable(Launcher launcher, View view) {
        this.launcher = launcher;
        this.view = view;
    }

    @Override
    public final void run() {
        // Ids are checked in order. An unrecognised id performs no action, but the menu still
        // closes below.
        if (view.getId() == R.id.menu_app_layout1) {
            // 编辑模式
            Launcher.prepareEditMode();
            launcher.enterEditMode();
            EventTracker.trackEvent(launcher.getApplicationContext(),
                    "Launcher_Menu", "Edit");
        } else if (view.getId() == R.id.menu_app_layout2) {
            // 设置壁纸
            launcher.openWallpaperPicker();
            EventTracker.trackEvent(launcher.getApplicationContext(),
                    "Launcher_Menu", "Wallpaper");
        } else if (view.getId() == R.id.menu_app_layout3) {
            // 设置主题
            Launcher.openThemeStore(launcher);
            // The theme config is updated with false right after the store is opened.
            ThemeConfigService.updateConfig(launcher, false);
            EventTracker.trackEvent(launcher.getApplicationContext(),
                    "Launcher_Menu", "Theme");
        } else if (view.getId() == R.id.menu_app_layout4) {
            // 屏幕管理页面
            DesktopScreenManagementPrefActivity.start(launcher);
            EventTracker.trackEvent(launcher.getApplicationContext(),
                    "Launcher_Menu", "ScreenManage");
        } else if (view.getId() == R.id.menu_app_layout5) {
            // rate
            EventTracker.trackEvent(launcher.getApplicationContext(),
                    "Launcher_Menu", "Rate");
        } else if (view.getId() == R.id.menu_app_layout6) {
            // 系统设置
            SystemSettingsHelper.openSystemSettings(launcher);
            EventTracker.trackEvent(launcher.getApplicationContext(),
                    "Launcher_Menu", "Sys Setting");
        } else if (view.getId() == R.id.menu_app_layout7) {
            // 桌面设置
            launcher.openKKSettings();
            EventTracker.trackEvent(launcher.getApplicationContext(),
                    "Launcher_Menu", "KK Setting");
        } else if (view.getId() == R.id.menu_app_layout8) {
            // 跳转商店下载prime版
            AppUtil.gotoMarket(launcher,
                    "com.launcher.nicelauncher.prime");
            EventTracker.trackEvent(launcher.getApplicationContext(),
                    "Prime",
                    "clickPrimeInMenuGotoStore");
        }
        // Runs after whichever action was taken. The layout, background and flag change together,
        // so they stay consistent.
        if (launcher.isMenuShowing) {
            launcher.menuLayout.setVisibility(View.GONE);
            launcher.menuBackground.setVisibility(View.GONE);
            launcher.isMenuShowing = false;
        }
    }
}
