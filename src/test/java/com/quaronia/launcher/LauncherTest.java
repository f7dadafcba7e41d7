/*
 * Robolectric tests that drive the launcher through broadcasts and key events, then check its
 * views, stored preferences, and started activities. start installs two launchable apps, A and B,
 * and builds a fresh launcher, so tests call it again to reload what was stored. send turns a
 * short action into the launcher's namespace, attaches extras, and runs the main looper in steps.
 * The remaining helpers read the drawer, stored preferences, started intents, and icon bitmaps.
 */
package com.quaronia.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.preference.*;
import android.provider.Settings;
import android.view.*;

import com.quaronia.launcher.locker.UnlockPatternActivity;
import com.quaronia.launcher.setting.data.SettingData;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {
	/**
	 * The two fake apps; the drawer is expected to list them in this order, A then B.
	 */
	static final ComponentName A = new ComponentName("com.a", "com.a.Main"), B = new ComponentName("com.b", "com.b.Main");
	Context context = RuntimeEnvironment.getApplication();
	ActivityController<Launcher> controller;
	Launcher l;

	@Before
	public void start() throws Exception {
		// MAIN plus LAUNCHER filters make both activities show up as launchable apps.
		// addActivityIfNotPresent keeps repeated start calls from adding them twice.
		for (ComponentName app : new ComponentName[] { A, B }) {
			IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
			filter.addCategory(Intent.CATEGORY_LAUNCHER);
			shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
			shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, filter);
		}
		// On later calls the previous launcher is paused and destroyed before a new one is set up;
		// on the first call controller is still null.
		if (controller != null) {
			controller.pause().destroy();
		}
		l = (controller = Robolectric.buildActivity(Launcher.class).setup()).get();
	}

	// 也等待延时任务和后台线程
	void send(String action, Object... extras) throws Exception {
		// An action containing a dot is used as is; any other gets the launcher prefix. For
		// example, "ACTION_ALL_APPS" becomes com.quaronia.launcher.ACTION_ALL_APPS. send("") is
		// used only to run the looper.
		Intent intent = new Intent(action.contains(".") ? action : "com.quaronia.launcher." + action);
		// Extras come as key, value pairs. Parcelable is tried first so that a ComponentName takes
		// that overload; any other value must be Serializable or the cast throws.
		for (int i = 0; i < extras.length; i += 2) {
			if (extras[i + 1] instanceof Parcelable) {
				intent.putExtra((String) extras[i], (Parcelable) extras[i + 1]);
			} else {
				intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
			}
		}
		l.sendBroadcast(intent);
		// Eight rounds of 200 ms fake time plus 10 ms real sleep cover delays up to 1.6 s.
		for (int i = 0; i < 8; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			Thread.sleep(10);
		}
	}

	void pref(String key, String value) {
		SettingData.setString(context, key, value);
	}

	String pref(String key) {
		return SettingData.getString(context, key, null);
	}

	/**
	 * Stores the item, restarts so the launcher loads it, and returns its desktop view, or null if
	 * none was placed.
	 */
	BubbleTextView add(ItemInfo item) throws Exception {
		LauncherModel.addItemToDatabase(context, item, FavoriteItems.CONTAINER_DESKTOP, 0, 0, 0);
		start();
		return l.workspace.getShortcutViewById((int) item.id);
	}

	List<Object> drawer() {
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < l.appsView.adapter.getCount(); i++) {
			ItemInfo item = l.appsView.adapter.getItem(i);
			// Shortcuts are reduced to their component so the list compares directly with A and B;
			// folders stay as FolderInfo.
			items.add(item instanceof FolderInfo ? item : ((ShortcutInfo) item).intent.getComponent());
		}
		return items;
	}

	FolderInfo addFolder() throws Exception {
		send("ACTION_DRAWER_ADD_FOLDER_EVENT", "intent_key_apps", new ArrayList<>(Arrays.asList(A, B)));
		// The new folder is expected at the head of the drawer.
		return (FolderInfo) drawer().get(0);
	}

	Intent started() {
		return shadowOf(l).getNextStartedActivity();
	}

	Bitmap icon(BubbleTextView view) {
		// Index 1 is the top compound drawable, which must be a BitmapDrawable.
		return ((BitmapDrawable) view.getCompoundDrawables()[1]).getBitmap();
	}

	@Test
	public void startShowsStoredRowsAndApps() throws Exception {
		// A stored desktop shortcut is clicked and must start its own component.
		add(new ShortcutInfo(A, l.iconCache)).performClick();
		assertEquals(A, started().getComponent());
		assertEquals(Arrays.asList(A, B), drawer());
	}

	@Test
	public void addFolderMakesDrawerFolder() throws Exception {
		FolderInfo folder = addFolder();
		assertEquals("Folder", folder.title);
		// A and B moved into the folder, so the drawer shows only the folder.
		assertEquals(Arrays.asList(folder), drawer());
		start();
		// After a restart, the folder is reloaded from storage with both apps.
		assertEquals(2, LauncherModel.sFolders.get(folder.id).contents.size());
	}

	@Test
	public void allAppsShowsDrawerAndHomeHidesIt() throws Exception {
		// The menu is opened first so that the home intent is checked to close it as well as the
		// drawer.
		l.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		send("ACTION_ALL_APPS");
		assertEquals(View.VISIBLE, l.appsView.getVisibility());
		controller.newIntent(new Intent(Intent.ACTION_MAIN));
		send("");
		// GONE is 8 and VISIBLE is 0, so the AND is 8 only when both views are GONE; for example,
		// 8 & 0 gives 0.
		assertEquals(View.GONE, l.appsView.getVisibility() & l.menuLayout.getVisibility());
	}

	@Test
	public void favoriteAppsAreChosenAndStored() throws Exception {
		// The extra carries the current favorites, here B only.
		send("ACTION_TOUCHER_ADD_FAVORITE_APPS", "extra_toucher_add_favorite_apps_strings", "com.b/com.b.Main;");
		ShadowActivity.IntentForResult request = shadowOf(l).getNextStartedActivityForResult();
		ChoseAppsActivity chose = Robolectric.buildActivity(ChoseAppsActivity.class, request.intent).setup().get();
		assertEquals("Favorite apps", chose.getTitle());
		// Row 0 (A) is checked, and clicking adapter position 2 makes the chooser set a result,
		// which is handed back to the launcher.
		chose.getListView().setItemChecked(0, true);
		chose.getListView().getAdapter().getView(2, null, null).performClick();
		shadowOf(l).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(chose).getResultIntent());
		// Both apps are stored in A, B order, each ending with ';'.
		assertEquals("com.a/com.a.Main;com.b/com.b.Main;", pref("pref_sidebar_favorite_apps"));
	}

	@Test
	public void brightnessSetsSystemAndWindow() throws Exception {
		send("ACTION_TOUCHER_CHANGE_BRIGHTNESS", "extra_change_brightness_progress", 51);
		// The first action sets the system level to 51. The second sets only the window to 102,
		// which gives 102/255 = 0.4.
		send("ACTION_TOUCHER_BY_UPDATA_BRIGHTNESS", "extra_change_brightness_progress", 102);
		assertEquals(51, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(0.4f, l.getWindow().getAttributes().screenBrightness, 0.01f);
	}

	@Test
	public void batterySaverAndScreenShot() throws Exception {
		send("ACTION_ACTIVITY_BATTERY_SAVER");
		assertEquals(Settings.ACTION_BATTERY_SAVER_SETTINGS, started().getAction());
		send("ACTION_SCREEN_SHOT_MYACTIVITY_EVENT");
		// The screenshot goes into the app's external Pictures folder. 0x89504e47 is the first
		// four bytes of the PNG signature.
		File png = l.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0];
		assertEquals(0x89504e47, new DataInputStream(new FileInputStream(png)).readInt());
	}

	@Test
	public void wallpaperChangeRedrawsFolderIcon() throws Exception {
		SettingData.setFolderColor(context, Color.RED);
		BubbleTextView folder = add(new FolderInfo());
		// A red folder color fills the icon. The wallpaper change redraws it, and the pixel at
		// 20,20 must become fully transparent.
		assertEquals(Color.RED, icon(folder).getPixel(20, 20));
		send(Intent.ACTION_WALLPAPER_CHANGED);
		assertEquals(0, Color.alpha(icon(folder).getPixel(20, 20)));
	}

	@Test
	public void kidZoneTurnsOnAndOff() throws Exception {
		send("ACTION_KIDZONE_ACTIVITY");
		assertTrue(l.inKidZone);
		send("ACTION_KIDZONE_FINISH");
		assertFalse(l.inKidZone);
	}

	@Test
	public void unreadCountsBadgeMatchingIcons() throws Exception {
		BubbleTextView icon = add(new ShortcutInfo(A, l.iconCache));
		// The count and the tag are stored before the update broadcast. The tag "com.a/.Main"
		// names app A in short form.
		pref("pref_more_missed_call_count_string", "3");
		pref("pref_more_missed_call_tag", "com.a/.Main");
		send("ACTION_UPDATE_UNREAD");
		assertEquals("3", icon.unread);
		// The per-app update for A must clear the badge that was just shown.
		send("ACTION_UNREAD_UPDATE_APP", "extra_app_componentname", "com.a/.Main");
		assertNull(icon.unread);
	}

	@Test
	public void hideAppsChangeReplacesFolderContents() throws Exception {
		FolderInfo folder = addFolder();
		// The folder ids and their new contents are parallel lists. Folder id and A means the
		// folder keeps only A, so B returns to the drawer after the folder.
		send("ACTION_HIDE_APPS_CHANGE", "extra_hide_apps_change_folder_ids", new ArrayList<>(Arrays.asList((int) folder.id)),
				"extra_hide_apps_change_folder_contents", new ArrayList<>(Arrays.asList(new ArrayList<>(Arrays.asList(A)))));
		assertEquals(Arrays.asList(folder, B), drawer());
		start();
		// The narrowed folder is also what gets reloaded after a restart.
		assertEquals(1, LauncherModel.sFolders.get(folder.id).contents.size());
	}

	@Test
	public void groupsChangeKeepsPickedGroup() throws Exception {
		// Defines one group, Work, holding only B.
		pref("pref_app_groups", "Work");
		pref("pref_app_group_Work", "com.b/com.b.Main;");
		send("ACTION_GROUPS_CHANGE");
		// The second tab is picked, and the next groups change must keep it, so the drawer lists
		// only B.
		l.appsTabHost.getChildAt(1).performClick();
		send("ACTION_GROUPS_CHANGE");
		assertEquals(Arrays.asList(B), drawer());
	}

	@Test
	public void gestureWidgetEventDropsThatComponent() throws Exception {
		// Entries take the form component:id and end with ';'. Dropping com.w/com.w.W must leave
		// only the 6 entry, both in storage and in the launcher's id list.
		pref("KEY_GESTURE_WIDGET_CN_ID", "com.w/com.w.W:5;com.x/.X:6;");
		start();
		send("ACTION_GESTURE_COVER_WIDGET_EVENT", "extra_widget_componentname", new ComponentName("com.w", "com.w.W"));
		assertEquals("com.x/.X:6;", pref("KEY_GESTURE_WIDGET_CN_ID"));
		assertEquals(Arrays.asList(6), l.gestureWidgetIds);
	}

	@Test
	public void customWidgetEventPutsWidgetOnDesktop() throws Exception {
		AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
		provider.provider = new ComponentName("com.w", "com.w.Widget");
		shadowOf(AppWidgetManager.getInstance(context)).addInstalledProvider(provider);
		// With the provider installed and binding allowed, no bind-permission screen should be
		// started.
		shadowOf(AppWidgetManager.getInstance(context)).setAllowedToBindAppWidgets(true);
		start();
		// The cell array is read as x, y, so the stored item must land at cellY 2.
		send("ACTION_ADD_CUSTOM_WIDGET_EVENT", "extra_widget_componentname", provider.provider, "extra_widget_screen", 0L,
				"extra_widget_cell", new int[] { 1, 2 }, "extra_widget_span", new int[] { 2, 1 });
		assertNull(started());
		start();
		assertEquals(2, LauncherModel.sDesktopItems.get(0).cellY);
	}

	@Test
	public void menuKeyShowsMenuAndTapsCloseIt() throws Exception {
		// 8 is above 7, so it taps the menu background; 1, 5 and 6 tap menu children. Each tap
		// must close the menu.
		for (int tap : new int[] { 8, 1, 5, 6 }) {
			l.onKeyDown(KeyEvent.KEYCODE_MENU, null);
			assertEquals(View.VISIBLE, l.menuLayout.getVisibility());
			(tap > 7 ? l.menuBackground : l.menuLayout.getChildAt(tap)).performClick();
			send("");
			assertFalse(l.isMenuShowing);
			assertEquals(View.GONE, l.menuBackground.getVisibility());
		}
		// The checks expect the background tap to start nothing. The three starts come from
		// children 1, 5 and 6 in order: settings, system settings, then a chooser wrapping the
		// wallpaper picker.
		assertTrue(started().getComponent().getClassName().endsWith("KKSettingsPrefActivity"));
		assertEquals(Settings.ACTION_SETTINGS, started().getAction());
		assertEquals(Intent.ACTION_SET_WALLPAPER, started().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
	}

	@Test
	public void themeBroadcasts() throws Exception {
		// The tool list starts as THEME only. The picks change must add PICKS. commit writes the
		// hidden-theme flag at once, so the next theme change drops THEME and leaves [PICKS].
		pref("pref_kk_tool_items", "THEME");
		send("ACTION_KK_PICKS_ICON_CHANGE");
		send("ACTION_KK_THEME_ICON_CHANGE");
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_show_theme_icon", false).commit();
		send("ACTION_KK_THEME_ICON_CHANGE");
		assertEquals(Arrays.asList("PICKS"), SettingData.getKKToolItems(context));
		send("ACTION_APPLY_THEME", "EXTRA_THEME_PKG", "com.quaronia.launcher.androidN_1");
		// This theme package must switch the clear mode to clip.
		assertEquals("clip", pref("pref_clear_mode"));
		// Any other package brings back line and stores the package and the name.
		send("ACTION_APPLY_THEME", "EXTRA_THEME_PKG", "t", "EXTRA_THEME_NAME", "T");
		assertEquals(Arrays.asList("line", "t", "T"), Arrays.asList(pref("pref_clear_mode"), pref("pref_theme_package"),
				pref("pref_theme_name")));
	}

	/**
	 * Sends the unlock action, checks the request code, and taps 1,2,4, which fails and resets
	 * against "123", then 1,2,3, which matches. The activity's result code is then passed back to
	 * the launcher.
	 */
	UnlockPatternActivity unlock(int request) throws Exception {
		send("ACTION_UNLOCK_GUEST_MODE");
		ShadowActivity.IntentForResult started = shadowOf(l).getNextStartedActivityForResult();
		assertEquals(request, started.requestCode);
		UnlockPatternActivity lock = Robolectric.buildActivity(UnlockPatternActivity.class, started.intent).setup().get();
		for (int dot : new int[] { 1, 2, 4, 1, 2, 3 }) {
			lock.findViewById(android.R.id.content).findViewWithTag(dot).performClick();
		}
		shadowOf(l).receiveResult(started.intent, shadowOf(lock).getResultCode(), null);
		return lock;
	}

	@Test
	public void guestModeStartsAtOnceWithoutPattern() throws Exception {
		// With no password stored, guest mode turns on directly. Its notification's tap intent
		// sends the unlock action again.
		send("ACTION_UNLOCK_GUEST_MODE");
		assertTrue(SettingData.isGuestModeOn(context));
		Notification tap = shadowOf(l.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertTrue(shadowOf(tap.contentIntent).getSavedIntent().getAction().endsWith("UNLOCK_GUEST_MODE"));
	}

	@Test
	public void guestModePatternStartsAndEndsIt() throws Exception {
		pref("pref_guest_password", "123");
		// Request 1105 enters guest mode. The title still shows the earlier failure even after the
		// match, because success only finishes the activity.
		assertEquals("Wrong pattern, try again", unlock(1105).getTitle());
		assertTrue(SettingData.isGuestModeOn(context));
		// Request 1106 leaves guest mode and must cancel the notification.
		unlock(1106);
		assertFalse(SettingData.isGuestModeOn(context));
		assertTrue(shadowOf(l.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
	}

	@Test
	public void purchaseFailShowsDialogOnlyWhilePending() throws Exception {
		send("com.launcher.nicelauncher.SEND_PURCHASE_FAIL_INTENT");
		// With no purchase pending, a failure broadcast shows no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		l.pendingPurchase = "prime_sku";
		send("com.launcher.nicelauncher.SEND_PURCHASE_FAIL_INTENT");
		// Once a purchase is pending, the dialog names its SKU.
		assertEquals("The purchase of prime_sku failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
