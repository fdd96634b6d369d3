/*
 * Runnable that opens an ad overlay described by an AdOverlayInfoParcel, taking its context either
 * from a zzzv host or from a plain Context.
 */
package ads.formats;

import android.content.Context;

import ads.adapter.AdServiceLocator;
import app.overlay.ConfigStore;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzzv;

public final class OverlayRunnable implements Runnable {
    public final zzzv host;
    public final AdOverlayInfoParcel infoParcel;
    /** The context the overlay opens in when there is no host (OverlayLauncher's). */
    public final Context context;

    public OverlayRunnable(zzzv host, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.host = host;
        this.infoParcel = adOverlayInfoParcel;
        this.context = null;
    }

    public OverlayRunnable(Context context, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.host = null;
        this.infoParcel = adOverlayInfoParcel;
        this.context = context;
    }

    @Override
    public final void run() {
        AdServiceLocator.getConfig();
        // Each constructor leaves the other source null, so the host, through zzzv.if__2, is used
        // when it was given and the stored context otherwise.
        ConfigStore.launchOverlay(this.host != null ? zzzv.if__2(this.host) : this.context, this.infoParcel, true);
    }
}
