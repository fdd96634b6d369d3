package ads.formats;

import ads.adapter.AdServiceLocator;
import app.overlay.ConfigStore;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzzv;

/**
 * Both values are fixed at construction. The overlay is shown only when run() is called, on
 * whatever thread calls it.
 */
public final class OverlayRunnable implements Runnable {
    public final zzzv host;
    public final AdOverlayInfoParcel infoParcel;

    public OverlayRunnable(zzzv host, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.host = host;
        this.infoParcel = adOverlayInfoParcel;
    }

    @Override
    public final void run() {
        AdServiceLocator.getConfig();
        ConfigStore.launchOverlay(zzzv.if__2(this.host), this.infoParcel, true);
    }
}
