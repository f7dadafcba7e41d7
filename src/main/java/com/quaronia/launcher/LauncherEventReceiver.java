/*
 * Central broadcast receiver owned by the Launcher, dispatching on the intent's action string. One
 * if-else chain covers folder creation, sidebar tools, widgets, themes, guest mode, unread counts,
 * app groups and ad refreshes, and only the first matching branch runs. Branches act on launcher
 * fields, static Launcher and LauncherModel state, SettingData preferences and ad service
 * singletons. Most actions are fixed strings, and a few are built from the launcher's package name
 * at runtime. Work that must happen later is passed out: the desktop icon update hands this
 * receiver to an image load callback, and the clear-ad dialog runnable is posted with a delay.
 */
package com.quaronia.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.batmobi.Ad;
import com.charging.model.MobiOfferService;
import com.launcher.nicelauncher.R;
import com.lib.ch.ChargingVersionService;
import com.quaronia.ad.AdAppRecommendActivity;
import com.quaronia.ad.AdPidHelper;
import com.quaronia.ad.AdPoolManager;
import com.quaronia.ad.AdPreloader;
import com.quaronia.ad.AdRefreshManager;
import com.quaronia.ad.BatMobiAdService;
import com.quaronia.ad.DynBatMobiAdService;
import com.quaronia.ad.RecentAppsAd;
import com.quaronia.analytics.EventTracker;
import com.quaronia.launcher.drawer.DrawerSoftManager;
import com.quaronia.launcher.hide.ChoseCustomItemActivity;
import com.quaronia.launcher.locker.UnlockPatternActivity;
import com.quaronia.launcher.setting.data.SettingData;
import com.quaronia.launcher.theme.store.config.AppPicksConfigService;
import com.quaronia.launcher.theme.store.config.ThemeConfigService;
import com.quaronia.launcher.util.AppUtil;
import com.quaronia.slidingmenu.BrightnessHelper;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

final class LauncherEventReceiver extends BroadcastReceiver {
    /**
     * Package-private so DesktopAdIconCallback and ShowClearAdDialogRunnable can reach the
     * launcher through this receiver.
     */
    final Launcher launcher;

    LauncherEventReceiver(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // An intent with no object is ignored.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.equals(action, "com.quaronia.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT")) {
            // 收到添加文件夹的广播
            ArrayList<ComponentName> apps =
                    intent.getParcelableArrayListExtra("intent_key_apps");
            String title = intent.getStringExtra("intent_key_title");
            ArrayList<ShortcutInfo> list = new ArrayList<ShortcutInfo>();
            // Null component names are skipped, so the folder can end up with fewer items than the
            // extra listed.
            for (ComponentName componentName : apps) {
                if (componentName != null) {
                    list.add(new ShortcutInfo(componentName, launcher.iconCache));
                }
            }
            int count = list.size();
            // A folder is created only when at least one valid app remains.
            if (count > 0) {
                // 执行添加文件夹操作
                FolderInfo folderInfo = new FolderInfo();
                // A missing title extra falls back to the default folder name resource.
                if (title == null) {
                    folderInfo.title = launcher.getText(R.string.folder_name);
                } else {
                    folderInfo.title = title;
                }
                // The folder row is written first, in the drawer container at screen 0 and cell
                // 0,0. Its children are then stored with folderInfo.id as their container.
                LauncherModel.addItemToDatabase(launcher, folderInfo, FavoriteItems.CONTAINER_DRAWER,
                        0L, 0, 0);
                // Column width depends on the item count: 1 to 4 items give 2 columns, 5 to 9 give
                // 3, and 10 or more give 4. For example, 7 apps use 3 columns, and the item at
                // index 6 goes to row 2, column 0.
                int columnSize = 4;
                if (count < 5) {
                    columnSize = 2;
                } else if (count < 10) {
                    columnSize = 3;
                }
                int row, col;
                for (int i = 0; i < count; i++) {
                    row = i / columnSize;
                    col = i % columnSize;
                    ShortcutInfo shortcutInfo = list.get(i);
                    LauncherModel.addOrMoveItemInDatabase(launcher, shortcutInfo, folderInfo.id, 0L, row, col);
                    folderInfo.add(shortcutInfo);
                }
                // Registered in the model's static folder map under its id.
                LauncherModel.sFolders.put(folderInfo.id, folderInfo);
                // Either the whole drawer is reloaded, or the view is updated with the component
                // list and an empty list.
                if (intent.getBooleanExtra("extra_refresh_allapps_view", false)) {
                    launcher.reloadAllApps();
                } else {
                    launcher.appsView.updateApps(apps, new ArrayList());
                }
            }
        } else if (action.equals("com.quaronia.launcher.ACTION_TOUCHER_ADD_FAVORITE_APPS")) {
            // 处理滑动栏添加收藏夹app
            String appsString =
                    intent.getStringExtra("extra_toucher_add_favorite_apps_strings");
            // The component list is parsed from a single string extra, and request code 51 tags
            // the result.
            ChoseAppsActivity.startForResult(launcher, AppUtil.parseComponentList(appsString),
                    launcher.getString(R.string.sidebar_favorite_app_title),
                    51);
        } else if (action.equals("com.quaronia.launcher.ACTION_TOUCHER_CHANGE_BRIGHTNESS")) {
            // When the extra is missing, -1 is passed to the brightness helper unchanged.
            int brightness =
                    intent.getIntExtra("extra_change_brightness_progress", -1);
            BrightnessHelper.setBrightness(brightness, launcher);
        } else if (action.equals("com.quaronia.launcher.ACTION_TOUCHER_BY_UPDATA_BRIGHTNESS")) {
            int brightness =
                    intent.getIntExtra("extra_change_brightness_progress", -1);
            BrightnessHelper.updateBrightness(brightness, launcher);
        } else if (action.equals("com.quaronia.launcher.ACTION_HIDE_APPS_CHANGE")) {
            ArrayList<Integer> folderIds =
                    intent.getIntegerArrayListExtra("extra_hide_apps_change_folder_ids");
            // A missing or empty id list ends handling.
            if (folderIds == null || folderIds.size() == 0) {
                return;
            }
            ArrayList folderShortcuts =
                    intent.getParcelableArrayListExtra("extra_hide_apps_change_folder_contents");
            int folderId;
            // The two extras are parallel lists: index i of the contents belongs to folder id i,
            // so the contents list must be at least as long as the id list.
            for (int i = 0; i < folderIds.size(); i++) {
                folderId = folderIds.get(i);
                launcher.updateFolderContents(LauncherModel.getFolderById(folderId),
                        (List) folderShortcuts.get(i), false);
            }
        } else if (action.equals(Intent.ACTION_WALLPAPER_CHANGED)) {
            // The stored folder colour is reset before the launcher reacts to the new wallpaper.
            SettingData.setFolderColor(launcher, 0x00ffffff);
            launcher.onWallpaperChanged();
        } else if (action.equals("com.quaronia.launcher.ACTION_GESTURE_COVER_WIDGET_EVENT")) {
            // 删除与该组件对应的手势widget id
            ComponentName componentName =
                    intent.getParcelableExtra("extra_widget_componentname");
            SharedPreferences prefs =
                    PreferenceManager.getDefaultSharedPreferences(launcher);
            // The preference holds entries of the form "component:widgetId" joined by ";". An
            // empty string means no gesture widgets are stored.
            final String cnIds =
                    prefs.getString("KEY_GESTURE_WIDGET_CN_ID", "");
            final String cn = componentName.flattenToString();
            // A quick substring test; exact matching is done per entry below.
            if (cnIds.indexOf(cn) >= 0) {
                StringBuilder newSb = new StringBuilder();
                String[] cnIdGroup = cnIds.split(";");
                for (int i = 0; i < cnIdGroup.length; i++) {
                    String cnId = cnIdGroup[i];
                    String[] cnIdParts = cnId.split(":");
                    // Entries that do not split into exactly two parts are neither kept nor
                    // deleted, so they drop out when the string is rewritten. For example, "a:b:c"
                    // disappears.
                    if (cnIdParts.length == 2) {
                        if (!cnIdParts[0].equals(cn)) {
                            newSb.append(cnId).append(";");
                        } else {
                            // A non-numeric id throws out of onReceive before the preference is
                            // rewritten.
                            int widgetId = Integer.parseInt(cnIdParts[1]);
                            launcher.getAppWidgetHost().deleteAppWidgetId(widgetId);
                            // Integer.valueOf makes this remove the matching value rather than the
                            // element at that index.
                            launcher.gestureWidgetIds.remove(Integer.valueOf(widgetId));
                        }
                    }
                }
                // The rewritten string holds only the entries for other components; commit writes
                // it synchronously.
                prefs.edit()
                        .putString("KEY_GESTURE_WIDGET_CN_ID", newSb.toString())
                        .commit();
            }
        } else if (action.equals("com.quaronia.launcher.ACTION_ADD_CUSTOM_WIDGET_EVENT")) {
            // 添加自带的widget
            ComponentName componentName =
                    intent.getParcelableExtra("extra_widget_componentname");
            if (componentName != null) {
                // Providers are looked up by package name, then matched against the full component
                // string.
                List<AppWidgetProviderInfo> widgetList =
                        LauncherModel.sWidgetProviders.get(componentName.getPackageName());
                if (widgetList != null) {
                    for (AppWidgetProviderInfo appWidgetProviderInfo : widgetList) {
                        if (TextUtils.equals(componentName.toString(),
                                appWidgetProviderInfo.provider.toString())) {
                            // 找到对应的cn
                            PendingWidgetInfo widgetInfo =
                                    new PendingWidgetInfo(appWidgetProviderInfo);
                            long screen =
                                    intent.getLongExtra("extra_widget_screen", -1L);
                            int[] cell =
                                    intent.getIntArrayExtra("extra_widget_cell");
                            int[] span =
                                    intent.getIntArrayExtra("extra_widget_span");
                            // The widget is added only when a screen is given and both cell and
                            // span have two entries. The method returns after the first matching
                            // provider either way, so the market jump below is skipped.
                            if (screen != -1L && span.length == 2 && cell.length == 2) {
                                launcher.prepareAddWidget();
                                // prepareAddWidget and pendingAddCell are set before addWidget is
                                // called.
                                launcher.pendingAddCell = cell;
                                launcher.addWidget(widgetInfo, FavoriteItems.CONTAINER_DESKTOP,
                                        screen, cell, span);
                            }
                            return;
                        }
                    }
                }
                // This is reached when the package has no provider list or none matches. The store
                // page opens unless jumps are suppressed.
                if (!launcher.suppressMarketJump) {
                    AppUtil.gotoMarket(launcher, componentName.getPackageName());
                }
            }
        } else if (action.equals("com.quaronia.launcher.ACTION_SCREEN_SHOT_MYACTIVITY_EVENT")) {
            // 桌面截屏
            new Thread(new ScreenShotRunnable(launcher)).start();
        } else if (action.equals("com.quaronia.launcher.ACTION_APPLY_THEME")) {
            // 应用主题
            String themePackage = intent.getStringExtra("EXTRA_THEME_PKG");
            String themeName = intent.getStringExtra("EXTRA_THEME_NAME");
            // Choosing androidN_1 forces the "clip" clear mode. Leaving it while "clip" is set
            // reverts to "line". The check reads the old theme package, so it must run before
            // setThemePackage below.
            if (TextUtils.equals("com.quaronia.launcher.androidN_1", themePackage)) {
                SettingData.setClearMode(launcher, "clip");
            } else if (TextUtils.equals(SettingData.getThemePackage(launcher),
                    "com.quaronia.launcher.androidN_1")
                    && TextUtils.equals(SettingData.getClearMode(launcher),
                    "clip")) {
                SettingData.setClearMode(launcher, "line");
            }
            SettingData.setThemeFileName(context, intent.getStringExtra("EXTRA_THEME_FILE_NAME"));
            SettingData.setThemeName(launcher, themeName);
            SettingData.setThemePackage(launcher, themePackage);
        } else if (action.equals("com.quaronia.launcher.ACTION_COLOR_THEME_SETTING")) {
            // 彩色主题广播
            boolean fromPref =
                    intent.getBooleanExtra("EXTRA_PREF_CHANGE", false);
            // With the flag set, the base package is written and then replaced at once; in both
            // cases the stored package ends as the colortheme package.
            if (fromPref) {
                SettingData.setThemePackage(launcher, "com.quaronia.launcher");
            }
            SettingData.setThemePackage(launcher, "com.quaronia.launcher.colortheme");
            SettingData.setThemeName(launcher, launcher.getString(R.string.android_color_theme));
            launcher.applyColorTheme();
        } else if (action.equals("com.quaronia.launcher.ACTION_KIDZONE_ACTIVITY")) {
            // These two actions only toggle the kid-zone flag that the launcher reads elsewhere.
            launcher.inKidZone = true;
        } else if (action.equals("com.quaronia.launcher.ACTION_KIDZONE_FINISH")) {
            launcher.inKidZone = false;
        } else if (action.equals("com.quaronia.launcher.ACTION_UNLOCK_GUEST_MODE")) {
            // The notification is cancelled first. With a password set, the unlock screen opens
            // with request code 1106 if guest mode is on or 1105 if it is off. Without a password,
            // guest mode starts directly, and analytics record which path ran.
            AppUtil.cancelNotification(launcher, "com.launcher.nicelauncher");
            String pwd = SettingData.getGuestPassword(launcher);
            if (pwd != null && !pwd.isEmpty()) {
                if (SettingData.isGuestModeOn(launcher)) {
                    UnlockPatternActivity.startForResult(launcher,
                            1106, null, null);
                } else {
                    UnlockPatternActivity.startForResult(launcher,
                            1105, null, null);
                }
                EventTracker.trackEvent(launcher.getApplicationContext(),
                        "Sidebar", "guestModeClickHasSetPassword");
            } else {
                launcher.startGuestMode();
                EventTracker.trackEvent(launcher.getApplicationContext(),
                        "Sidebar", "guestModeClickNotSetPassword");
            }
        } else if (action.equals("com.quaronia.launcher.ACTION_ACTIVITY_BATTERY_SAVER")) {
            // 处理省电模式广播
            launcher.startBatterySaver();
        } else if (action.equals("com.quaronia.launcher.ACTION_UPDATE_UNREAD")) {
            // 未读信息改变
            Launcher.sUnReadMissedCall =
                    SettingData.getPrefString(launcher,
                            "pref_more_missed_call_count_string");
            Launcher.sUnReadMissedCallTag = SettingData.getMissedCallTag(launcher);
            Launcher.sUnReadSms =
                    SettingData.getPrefString(launcher,
                            "pref_more_unread_sms_count_string");
            Launcher.sUnReadSmsTag = SettingData.getUnreadSmsTag(launcher);
            launcher.updateUnreadCount(false);
        } else if (action.equals("com.quaronia.launcher.ACTION_UNREAD_UPDATE_APP")) {
            // 未读app更新
            String componentName =
                    intent.getStringExtra("extra_app_componentname");
            launcher.updateAppUnread(componentName);
        } else if (action.equals("com.quaronia.launcher.ACTION_KK_THEME_ICON_CHANGE")) {
            // kk主题配置改变
            boolean show = ThemeConfigService.isShowThemeIcon(launcher);
            // The icon is touched only when the stored visibility actually changed.
            if (Launcher.sShowThemeIcon != show) {
                Launcher.sShowThemeIcon = show;
                launcher.updateKKToolIcon(Launcher.sShowThemeIcon,
                        "THEME");
            }
        } else if (action.equals("com.quaronia.launcher.ACTION_KK_PICKS_ICON_CHANGE")) {
            AppPicksConfigService.refreshPicksIcon(launcher);
        } else if (action.equals("com.quaronia.launcher.ACTION_KKTOOL_SELECT")) {
            // kktool选择中
            ChoseCustomItemActivity.start(launcher,
                    SettingData.getKKToolItems(launcher),
                    launcher.getString(R.string.kk_tools_title));
        } else if (action.equals("com.quaronia.launcher.ACTION_GROUPS_CHANGE")) {
            // Ignored until the drawer's tab host and apps view exist.
            if (launcher.appsTabHost == null || launcher.appsView == null) {
                return;
            }
            // The groups are reloaded and the change flag is set. Then the drawer is rebuilt from
            // a copy of the model's app list and returned to its first page.
            Launcher.sAppGroups = launcher.loadAppGroups();
            Launcher.sAppGroupsChanged = true;
            launcher.appsTabHost.reset();
            launcher.appsView.setApps(new ArrayList(launcher.model.allApps.data));
            launcher.appsView.refreshPage(0, 0, true);
            launcher.appsView.refreshGroups();
        } else if (action.equals("com.quaronia.launcher.ACTION_ALL_APPS")) {
            // 显示所有应用
            launcher.showAllApps(true, AllAppsContentType.Applications, true);
        } else if (action.equals("com.quaronia.launcher.ACTION_SHOW_TEACHING_VIEW")) {
            // 显示教学界面
            launcher.showTeachingView();
        } else if (action.equals("com.quaronia.launcher.ACTION_UPDATA_DRAWER_SOFT")) {
            DrawerSoftManager.getInstance(launcher).refresh();
        } else if (action.equals("com.quaronia.launcher.ACTION_UPDATA_BATMOBIAD")) {
            // Each ad load first checks its own need-to-load test, then uses the launcher's pid.
            if (AdAppRecommendActivity.isNeedLoadAd(launcher)) {
                String pid =
                        AdPidHelper.getPid(launcher);
                BatMobiAdService.loadAd(launcher, pid);
            }
        } else if (action.equals("com.quaronia.launcher.dyn_ad_updata")) {
            if (DynBatMobiAdService.isNeedLoadAd(launcher)) {
                String pid =
                        AdPidHelper.getPid(launcher);
                DynBatMobiAdService.loadAd(launcher, pid);
            }
        } else if (action.equals("com.quaronia.launcher.dyn_adchange_action")) {
            // A URISyntaxException prints its trace and is otherwise ignored.
            try {
                LauncherModel.updateAdShortcuts();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (action.equals("com.quaronia.launcher.updata_ad_icon_action")) {
            // 不做处理
        } else if (action.equals("com.quaronia.launcher.ACTION_ADD_DESKTOP_AD_ICON")) {
            // add desktop ad
            final boolean needAddAd = SettingData.isAdEnabled(context,
                    "ad_desk_apppick_afthour_0100");
            // Runs only when the desktop ad setting is enabled. Any exception from adding the icon
            // goes to the crash reporter instead of leaving onReceive.
            if (needAddAd) {
                try {
                    launcher.addDesktopAdIcon();
                } catch (Exception e) {
                    com.crash.report.CrashReporter.reportError(launcher.getApplicationContext(), e);
                }
            }
        } else if (action.equals(launcher.getPackageName()
                + ".VERSION_CONTROL_ACTION")) {
            // 版本控制数据更新后刷新广播
            boolean isNeedReboot =
                    ChargingVersionService.isLoadFacebookReboot(context);
            // The charging ad helper is re-initialised only when the version data asks for it. The
            // recent-apps and booster pids are always updated, and both preloaders reload
            // afterwards.
            if (isNeedReboot) {
                com.lib.facebookad.FacebookAdHelper.init(context);
                com.lib.facebookad.FacebookAdHelper.setPid(ChargingVersionService.getChargingFBPid(context));
            }
            RecentAppsAd.setPid(ChargingVersionService.getRecentFBPid(context));
            com.charging.ad.BoosterAdLoader.setPid(ChargingVersionService.getBoosterFBPid(context));
            AdPreloader.getInstance(launcher.getApplicationContext())
                    .load(context);
            AdPoolManager.getInstance(launcher.getApplicationContext())
                    .load(context);
        } else if (action.equals(".UPDATE_DESKTOP_ICON")) {
            // 更新桌面图标操作
            Bundle extras = intent.getExtras();
            // Missing extras give 0 for the ints, null for the strings and "" for pid_head. This
            // branch expects the intent to carry an extras bundle.
            final int _id = extras.getInt("_id");
            final String pkgName = extras.getString("pkg_name");
            final String appName = extras.getString("app_name");
            final String iconUrl = extras.getString("icon_url");
            final String trackLink = extras.getString("track_link");
            final String intentStr = extras.getString("intent_str");
            final int adType =
                    extras.getInt("ad_type", 0);
            final int campId = extras.getInt("camp_id");
            final String clickCallbackUrl =
                    extras.getString("click_callbakc_url");
            final String pidHead = extras.getString("pid_head", "");
            final Ad nativeAd = extras.getParcelable("native_ad");
            // Nothing happens when the workspace is not built yet or no shortcut view has this id.
            if (launcher.workspace != null) {
                final BubbleTextView v = launcher.workspace.getShortcutViewById(_id);
                if (v == null) {
                    return;
                }
                // A blank icon URL is only tracked, and the icon stays as it was.
                if (TextUtils.isEmpty(iconUrl)) {
                    EventTracker.trackEvent(launcher,
                            "ad_blank_icon_link_para",
                            appName);
                } else {
                    // The intent string becomes the callback's position text for slot keys, and
                    // _id becomes the favorites row it updates once the bitmap loads.
                    com.image.loader.ImageLoader.getInstance(launcher.getApplicationContext())
                            .load(iconUrl)
                            .fetch(new DesktopAdIconCallback(this, intentStr, v, appName,
                                    adType, campId, nativeAd, trackLink, pidHead, _id, pkgName, iconUrl,
                                    clickCallbackUrl));
                }
            }
        } else if (action.equals(launcher.getPackageName()
                + ".SHOW_UNLOCK_SCREEN_AD_DIALOG.ACTION")) {
            // The dialog check runs 1000 ms later on the launcher's handler, so foreground state
            // is read at that time, not now.
            launcher.handler.postDelayed(new ShowClearAdDialogRunnable(this), 1000L);
        } else if (action.equals(launcher.getPackageName()
                + ".UPDATE_DESKTOP_DRAWER_AD.ACTION")) {
            // 更新桌面和抽屉的广告
            if (MobiOfferService.isNeedLoadOffer(launcher.getApplicationContext())) {
                MobiOfferService.loadOffer(launcher.getApplicationContext(),
                        AdPidHelper.getPid(launcher));
            }

            if (ChargingVersionService.isLoadVersionData(context)) {
                ChargingVersionService.startService(context);
            }
            if (!AppUtil.shouldSkipAds(launcher.getApplicationContext())) {
                AdRefreshManager.getInstance(launcher.getApplicationContext()).refresh(launcher.getApplicationContext());
                AdPreloader.getInstance(launcher.getApplicationContext())
                        .load(context);
                AdPoolManager.getInstance(launcher.getApplicationContext())
                        .load(context);
            }
            if (ChargingVersionService.isUseOldBatSdk(launcher.getApplicationContext())) {
                // On the old SDK path, every exception from the shortcut update is swallowed.
                try {
                    LauncherModel.updateAdShortcuts();
                } catch (Exception e) {
                    // 忽略
                }
            } else {
                LauncherModel.refreshDesktopAd(launcher.getApplicationContext(), true,
                        "ad_desk_refresh_screen_on_diff_para");
            }
        } else if (action.equals("com.launcher.nicelauncher.SEND_PURCHASE_FAIL_INTENT")
                && launcher.pendingPurchase != null && launcher.isForeground) {
            // 购买失败
            com.quaronia.ad.billing.BillingHelper.showPurchaseFailed(launcher, launcher.pendingPurchase);
        }
    }
}
