/*
 * Turns a downloaded ad icon into a desktop ad shortcut. The receiver's desktop icon update path
 * creates it and hands it to the image loader. When a bitmap arrives, it sizes and normalizes the
 * icon and rebinds the existing workspace view to an AdShortcutInfo carrying the ad fields. It
 * then writes the title and icon bytes into that shortcut's favorites row and saves the ad details
 * as JSON under a slot key taken from the shortcut's intent string. A failed load only logs an
 * analytics event.
 */
package com.quaronia.launcher;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.batmobi.Ad;
import com.image.loader.BitmapCallback;
import com.quaronia.ad.AdShortcutInfo;
import com.quaronia.analytics.EventTracker;
import com.quaronia.launcher.setting.data.SettingData;

import org.json.JSONException;
import org.json.JSONObject;

final class DesktopAdIconCallback implements BitmapCallback {
    /**
     * Kept for access to the launcher; the icon is processed with its resources and context, and
     * the database is updated through its content resolver.
     */
    final LauncherEventReceiver receiver;
    /**
     * Filled from the shortcut's intent string; it is only searched for slot markers that pick the
     * settings key.
     */
    private final String adPosition;
    private final BubbleTextView iconView;
    private final String appName;
    private final int adType;
    private final int campId;
    private final Ad nativeAd;
    private final String trackLink;
    private final String pidHead;
    /**
     * The favorites _id of the shortcut; the same id located the view, and it selects the single
     * row to update.
     */
    private final int rowId;
    private final String pkgName;
    private final String iconUrl;
    private final String clickCallbackUrl;

    DesktopAdIconCallback(LauncherEventReceiver receiver, String adPosition, BubbleTextView iconView, String appName,
            int adType, int campId, Ad nativeAd, String trackLink, String pidHead, int rowId,
            String pkgName, String iconUrl, String clickCallbackUrl) {
        this.receiver = receiver;
        this.adPosition = adPosition;
        this.iconView = iconView;
        this.appName = appName;
        this.adType = adType;
        this.campId = campId;
        this.nativeAd = nativeAd;
        this.trackLink = trackLink;
        this.pidHead = pidHead;
        this.rowId = rowId;
        this.pkgName = pkgName;
        this.iconUrl = iconUrl;
        this.clickCallbackUrl= clickCallbackUrl;
    }

    @Override
    public final void onLoadFailed() {
        EventTracker.logEvent(receiver.launcher.getApplicationContext(),
                "desktop_ad_get_ad_pic_fail");
    }

    @Override
    public final void onBitmapLoaded(Bitmap resource) {
        // A null bitmap does nothing at all, and not even the failure event is logged.
        if (resource != null) {
            BitmapDrawable drawable = new BitmapDrawable(
                    receiver.launcher.getResources(), resource);
            // The drawable is redrawn at launcher icon size and then normalized; the normalized
            // bitmap is what gets shown and stored.
            Bitmap bitmap = IconUtils.createIconBitmap(drawable, receiver.launcher);
            final Bitmap icon = IconUtils.normalizeIcon(receiver.launcher.getApplicationContext(), bitmap);
            //广告ICON
            final byte[] bytes = IconSerializer.toByteArray(icon);
            String drawerAdPosition;
            // The first match wins. For example, a string containing "kk_ad_second" maps to
            // "kk_ad_second", and any string with neither of the first two markers falls through
            // to "kk_ad_third".
            if (adPosition.contains("kk_ad_first")) {
                drawerAdPosition = "kk_ad_first";
            } else if (adPosition.contains("kk_ad_second")) {
                drawerAdPosition = "kk_ad_second";
            } else {
                drawerAdPosition = "kk_ad_third";
            }
            AdShortcutInfo info;
            Launcher launcher = receiver.launcher;
            // The tag must be a ShortcutInfo, or the cast throws.
            ShortcutInfo shortcutInfo = (ShortcutInfo) iconView.getTag();
            // An existing ad shortcut is updated in place. Otherwise the title and icon are set
            // first, so the new AdShortcutInfo is built from the already updated object.
            if (shortcutInfo instanceof AdShortcutInfo) {
                shortcutInfo.setIcon(icon);
                shortcutInfo.title = appName;
                info = (AdShortcutInfo) shortcutInfo;
            } else {
                shortcutInfo.title = appName;
                shortcutInfo.setIcon(icon);
                info = new AdShortcutInfo(shortcutInfo);
            }
            // Styling replaces only the displayed icon on info; the bytes saved below stay
            // unstyled.
            if (SettingData.isAdIconStyled(launcher.getApplicationContext(),
                    drawerAdPosition)) {
                Bitmap styled = IconUtils.createStyledIcon(
                        receiver.launcher.getApplicationContext(), icon);
                info.setIcon(styled);
            }
            info.adType = adType;
            info.campId = campId;
            info.nativeAd = nativeAd;
            info.trackLink = trackLink;
            info.pidHead = pidHead;
            // Bound only after every ad field is set, so the view gets the complete ad data.
            iconView.bindShortcut(info, launcher.iconCache);
                            com.charging.model.AdModel.getInstance(receiver.launcher.getApplicationContext())
                                    .update();
                            // 保存到数据库
                            ContentValues values = new ContentValues();
                            // iconType 1 is stored together with the icon bytes; the selection
                            // matches only the row whose _id equals rowId.
                            values.put("title", appName);
                            values.put("iconType", 1);
                            values.put("icon", bytes);
                            receiver.launcher.getContentResolver()
                                    .update(FavoriteItems.CONTENT_URI,
                                            values,
                                            "_id = ?",
                                            new String[] { "" + rowId });
                            // 保存广告信息
                            JSONObject jsonObject = new JSONObject();
                            // If a put throws, the trace is printed and the partly filled object
                            // is still saved below.
                            try {
                                jsonObject.put(
                                        "app_name", appName);
                                jsonObject.put(
                                        "pkg_name", pkgName);
                                jsonObject.put("track_link",
                                        trackLink);
                                jsonObject.put("icon_url", iconUrl);
                                // The load time in epoch milliseconds, recorded with the ad
                                // details.
                                jsonObject.put(
                                        "icon_update",
                                        System.currentTimeMillis());
                                jsonObject.put("click_callbakc_url",clickCallbackUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
            // Stored per slot key, so a later ad for the same slot replaces this entry.
            SettingData.saveAdInfo(
                    receiver.launcher.getApplicationContext(),
                    drawerAdPosition, jsonObject.toString());
        }
    }
}
