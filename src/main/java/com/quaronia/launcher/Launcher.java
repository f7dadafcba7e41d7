package com.quaronia.launcher;

import android.app.*;
import android.appwidget.*;
import android.content.*;
import android.os.*;
import android.provider.*;
import android.text.*;
import android.view.*;
import android.view.animation.*;

import com.launcher.nicelauncher.R;
import com.quaronia.launcher.setting.data.*;
import com.quaronia.launcher.setting.pref.*;
import com.quaronia.launcher.util.*;

import java.util.*;

public class Launcher extends Activity implements View.OnClickListener {
	private static final String[] ACTIONS = { "ACTION_DRAWER_ADD_FOLDER_EVENT", "ACTION_TOUCHER_ADD_FAVORITE_APPS",
			"ACTION_TOUCHER_CHANGE_BRIGHTNESS", "ACTION_TOUCHER_BY_UPDATA_BRIGHTNESS", "ACTION_HIDE_APPS_CHANGE",
			"ACTION_GESTURE_COVER_WIDGET_EVENT", "ACTION_ADD_CUSTOM_WIDGET_EVENT",
			"ACTION_SCREEN_SHOT_MYACTIVITY_EVENT", "ACTION_APPLY_THEME", "ACTION_COLOR_THEME_SETTING",
			"ACTION_KIDZONE_ACTIVITY", "ACTION_KIDZONE_FINISH", "ACTION_UNLOCK_GUEST_MODE",
			"ACTION_ACTIVITY_BATTERY_SAVER", "ACTION_UPDATE_UNREAD", "ACTION_UNREAD_UPDATE_APP",
			"ACTION_KK_THEME_ICON_CHANGE", "ACTION_KK_PICKS_ICON_CHANGE", "ACTION_KKTOOL_SELECT",
			"ACTION_GROUPS_CHANGE", "ACTION_ALL_APPS", "ACTION_SHOW_TEACHING_VIEW", "ACTION_UPDATA_DRAWER_SOFT",
			"ACTION_UPDATA_BATMOBIAD", "dyn_ad_updata", "dyn_adchange_action", "updata_ad_icon_action",
			"ACTION_ADD_DESKTOP_AD_ICON" };
	static boolean sShowThemeIcon, sAppGroupsChanged;
	static LinkedHashMap<String, ArrayList<ComponentName>> sAppGroups = new LinkedHashMap<>();
	static String sUnReadMissedCall, sUnReadMissedCallTag, sUnReadSms, sUnReadSmsTag;

	final Handler handler = new Handler();
	IconCache iconCache;
	LauncherModel model;
	Workspace workspace;
	AppsView appsView;
	AppsTabHost appsTabHost;
	TipView tipView;
	View tipContainer, menuBackground;
	ViewGroup menuLayout;
	Animation tipAnimation;
	boolean isMenuShowing, isForeground, inKidZone, suppressMarketJump;
	int[] pendingAddCell;
	final ArrayList<Integer> gestureWidgetIds = new ArrayList<>();
	String pendingPurchase;
	private AppWidgetHost appWidgetHost;
	private PendingWidgetInfo pendingWidget;
	private final LauncherEventReceiver receiver = new LauncherEventReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launcher);
		workspace = findViewById(R.id.workspace);
		appsView = findViewById(R.id.apps_view);
		appsTabHost = findViewById(R.id.apps_tabs);
		menuLayout = findViewById(R.id.menu_layout);
		menuBackground = findViewById(R.id.menu_background);
		menuBackground.setOnClickListener(this);
		for (int i = 0; i < 8; i++) {
			menuLayout.getChildAt(i).setOnClickListener(this);
		}
		iconCache = new IconCache(this);
		model = new LauncherModel(this);
		appWidgetHost = new AppWidgetHost(this, 1024);
		appWidgetHost.startListening();
		// 手势widget：cn:id;
		for (String pair : SettingData.getString(this, "KEY_GESTURE_WIDGET_CN_ID", "").split(";")) {
			if (pair.contains(":")) {
				gestureWidgetIds.add(Integer.valueOf(pair.split(":")[1]));
			}
		}
		workspace.applySettings();
		for (ItemInfo item : LauncherModel.sDesktopItems) {
			addToWorkspace(item);
		}
		sAppGroups = loadAppGroups();
		appsTabHost.reset();
		reloadAllApps();
		IntentFilter filter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
		for (String action : ACTIONS) {
			filter.addAction("com.quaronia.launcher." + action);
		}
		for (String action : new String[] { ".VERSION_CONTROL_ACTION", ".SHOW_UNLOCK_SCREEN_AD_DIALOG.ACTION",
				".UPDATE_DESKTOP_DRAWER_AD.ACTION", ".SEND_PURCHASE_FAIL_INTENT" }) {
			filter.addAction(getPackageName() + action);
		}
		filter.addAction(".UPDATE_DESKTOP_ICON");
		registerReceiver(receiver, filter, RECEIVER_EXPORTED);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		appWidgetHost.stopListening();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		isForeground = true;
		workspace.applySettings();
	}

	@Override
	protected void onPause() {
		isForeground = false;
		super.onPause();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handler.post(new LauncherIntentRunnable(this, intent));
	}

	// 再次按Home：收起菜单和抽屉，回到默认屏
	void processIntent(Intent intent) {
		prepareAddWidget();
		workspace.showDefaultScreen();
	}

	private void addToWorkspace(ItemInfo item) {
		View view;
		if (item instanceof PendingWidgetInfo) {
			PendingWidgetInfo widget = (PendingWidgetInfo) item;
			view = appWidgetHost.createView(this, widget.appWidgetId, widget.info);
		} else {
			bindItem((BubbleTextView) (view = new BubbleTextView(this)), item);
		}
		workspace.addInScreen(view, item);
	}

	private void addToDesktop(ItemInfo item, long screen, int cellX, int cellY) {
		LauncherModel.addItemToDatabase(this, item, FavoriteItems.CONTAINER_DESKTOP, screen, cellX, cellY);
		LauncherModel.sDesktopItems.add(item);
		addToWorkspace(item);
	}

	void bindItem(BubbleTextView view, ItemInfo item) {
		if (item instanceof FolderInfo) {
			view.bind(item, IconUtils.createFolderIcon(this, SettingData.getFolderColor(this)));
		} else {
			view.bindShortcut((ShortcutInfo) item, iconCache);
		}
		view.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_MENU) {
			return super.onKeyDown(keyCode, event);
		}
		menuBackground.setVisibility(View.VISIBLE);
		menuLayout.setVisibility(View.VISIBLE);
		return isMenuShowing = true;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (v == menuBackground || v.getParent() == menuLayout) {
			handler.post(new MenuItemClickRunnable(this, v));
		} else if (tag instanceof FolderInfo) {
			List<ShortcutInfo> contents = ((FolderInfo) tag).contents;
			new AlertDialog.Builder(this).setItems(contents.stream().map(s -> s.title).toArray(CharSequence[]::new),
					(d, i) -> startActivity(contents.get(i).intent)).show();
		} else if (tag instanceof ShortcutInfo) {
			startActivity(((ShortcutInfo) tag).intent);
		}
	}

	void showAllApps(boolean animated, AllAppsContentType type, boolean resetPage) {
		appsTabHost.setVisibility(View.VISIBLE);
		appsView.setVisibility(View.VISIBLE);
		if (resetPage) {
			appsView.refreshPage(0, 0, animated);
		}
	}

	void reloadAllApps() {
		model.loadAllApps(this, iconCache);
		appsView.setApps(new ArrayList<>(model.allApps.data));
	}

	void updateFolderContents(FolderInfo folder, List contents, boolean animate) {
		getContentResolver().delete(FavoriteItems.CONTENT_URI, "container = ?", new String[] { "" + folder.id });
		folder.contents.clear();
		for (int i = 0; i < contents.size(); i++) {
			ShortcutInfo item = new ShortcutInfo((ComponentName) contents.get(i), iconCache);
			LauncherModel.addItemToDatabase(this, item, folder.id, 0L, i % 4, i / 4);
			folder.add(item);
		}
		appsView.refreshGroups();
	}

	// 壁纸改变后用新的文件夹颜色重画图标
	void onWallpaperChanged() {
		for (BubbleTextView icon : Workspace.icons(getWindow().getDecorView())) {
			bindItem(icon, (ItemInfo) icon.getTag());
		}
	}

	AppWidgetHost getAppWidgetHost() {
		return appWidgetHost;
	}

	void prepareAddWidget() {
		menuLayout.setVisibility(View.GONE);
		menuBackground.setVisibility(View.GONE);
		isMenuShowing = false;
		appsTabHost.setVisibility(View.GONE);
		appsView.setVisibility(View.GONE);
	}

	void addWidget(PendingWidgetInfo info, long container, long screen, int[] cell, int[] span) {
		info.appWidgetId = appWidgetHost.allocateAppWidgetId();
		info.screen = screen;
		info.spanX = span[0];
		info.spanY = span[1];
		pendingWidget = info;
		if (AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(info.appWidgetId, info.info.provider)) {
			onActivityResult(11, RESULT_OK, null);
		} else {
			startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).putExtra(AppWidgetManager
					.EXTRA_APPWIDGET_ID, info.appWidgetId).putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER,
							info.info.provider), 11);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK) {
			return;
		} else if (requestCode == 11) {
			// widget绑定后放到桌面
			addToDesktop(pendingWidget, pendingWidget.screen, pendingAddCell[0], pendingAddCell[1]);
		} else if (requestCode == 1105) {
			startGuestMode();
		} else if (requestCode == 1106) {
			SettingData.setGuestModeOn(this, false);
		} else if (requestCode == 51) {
			// 侧边栏收藏的app
			StringBuilder apps = new StringBuilder();
			for (ComponentName app : data.<ComponentName>getParcelableArrayListExtra("apps")) {
				apps.append(app.flattenToString()).append(';');
			}
			SettingData.setString(this, "pref_sidebar_favorite_apps", apps.toString());
		}
	}

	void startGuestMode() {
		SettingData.setGuestModeOn(this, true);
		NotificationManager manager = getSystemService(NotificationManager.class);
		String title = getString(R.string.guest_mode);
		manager.createNotificationChannel(new NotificationChannel("guest", title, NotificationManager.IMPORTANCE_LOW));
		Intent unlock = new Intent("com.quaronia.launcher.ACTION_UNLOCK_GUEST_MODE").setPackage(getPackageName());
		manager.notify("com.launcher.nicelauncher", 0, new Notification.Builder(this, "guest").setContentTitle(title)
				.setSmallIcon(android.R.drawable.ic_lock_lock).setContentIntent(PendingIntent.getBroadcast(this, 0,
						unlock, PendingIntent.FLAG_IMMUTABLE)).build());
	}

	void openKKSettings() {
		startActivity(new Intent(this, KKSettingsPrefActivity.class));
	}

	void startBatterySaver() {
		startActivity(new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS));
	}

	void updateUnreadCount(boolean animate) {
		setUnread(sUnReadMissedCallTag, sUnReadMissedCall);
		setUnread(sUnReadSmsTag, sUnReadSms);
	}

	void updateAppUnread(String component) {
		setUnread(component, SettingData.getPrefString(this, component));
	}

	private void setUnread(String component, String count) {
		for (BubbleTextView icon : Workspace.icons(getWindow().getDecorView())) {
			Object tag = icon.getTag();
			if (component != null && tag instanceof ShortcutInfo && ComponentName.unflattenFromString(component)
					.equals(((ShortcutInfo) tag).intent.getComponent())) {
				icon.setUnread(count);
			}
		}
	}

	LinkedHashMap<String, ArrayList<ComponentName>> loadAppGroups() {
		LinkedHashMap<String, ArrayList<ComponentName>> groups = new LinkedHashMap<>();
		for (String name : TextUtils.split(SettingData.getString(this, "pref_app_groups", ""), ";")) {
			groups.put(name, AppUtil.parseComponentList(SettingData.getString(this, "pref_app_group_" + name, "")));
		}
		return groups;
	}

	public void updateKKToolIcon(boolean show, String item) {
		List<String> items = SettingData.getKKToolItems(this);
		if (!show) {
			items.remove(item);
		} else if (!items.contains(item)) {
			items.add(item);
		}
		SettingData.setKKToolItems(this, items);
	}

	void openWallpaperPicker() {
		startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null));
	}

	// 尚未完成
	void applyColorTheme() {
	}

	static void openThemeStore(Launcher launcher) {
	}

	void showTeachingView() {
	}

	void addDesktopAdIcon() {
	}

	static void prepareEditMode() {
	}

	void enterEditMode() {
	}
}
