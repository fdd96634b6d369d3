package app.overlay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ads.formats.ActivityInfo;
import ads.formats.AdsLog;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;

/**
 * The hub's overlay launcher (ConfigStore; the web-view client calls it OverlayLauncher). The web-view
 * clients and OverlayRunnable call launchOverlay(context, overlay info, flag) after the hub's
 * getConfig(). An overlay that carries launcher intent info (a click's destination) opens that
 * intent; any other overlay starts the overlay host activity with the parcel in the intent
 * (AdOverlayController reads it back), and notifyOpened says whether the ad's listeners hear that
 * the overlay opened.
 */
@ads.formats.Keep
public final class ConfigStore {
    public static void launchOverlay(Context context, AdOverlayInfoParcel info, boolean notifyOpened) {
        zzc launch = info.adLauncherIntentInfo;
        if (info.appCurrentlyVisible == AdOverlayController.TYPE_LAUNCH_INTENT || launch != null) {
            openLauncherIntent(context, launch);
            return;
        }
        Intent intent = new Intent(context, AdOverlayHostActivity.class);
        AdOverlayController.writeInfo(intent, info, notifyOpened);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AdsLog.warn(e.getMessage());
        }
    }

    /** Opens a click's destination (launcher intent info); nothing when it names no URL. */
    public static void openLauncherIntent(Context context, zzc launch) {
        if (launch == null || TextUtils.isEmpty(launch.url)) {
            return;
        }
        Intent intent = new Intent(TextUtils.isEmpty(launch.action) ? Intent.ACTION_VIEW : launch.action);
        if (TextUtils.isEmpty(launch.mimeType)) {
            intent.setData(Uri.parse(launch.url));
        } else {
            intent.setDataAndType(Uri.parse(launch.url), launch.mimeType);
        }
        if (!TextUtils.isEmpty(launch.packageName)) {
            intent.setPackage(launch.packageName);
        }
        try {
            ActivityInfo.openIntent(context, intent);
        } catch (ActivityNotFoundException e) {
            AdsLog.warn(e.getMessage());
        }
    }
}
