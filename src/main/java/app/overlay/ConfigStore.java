package app.overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * The hub's overlay launcher (ConfigStore; the web-view client calls it OverlayLauncher). The web-view
 * clients and OverlayRunnable call launchOverlay(context, overlay info, flag) after the hub's
 * getConfig(). The activity it would start is declared in no manifest of the app and no file of the
 * tree reads a launch intent, so it does nothing here.
 */
@ads.formats.Keep
public final class ConfigStore {
    public static void launchOverlay(Context context, AdOverlayInfoParcel info, boolean notifyOpened) {
    }
}
