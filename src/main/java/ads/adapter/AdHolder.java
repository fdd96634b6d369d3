package ads.adapter;

import android.content.Context;
import android.view.View;

import ads.formats.AdContext2;
import ads.formats.ResultCallbackInterface;
import app.overlay.AdOverlayCallback;
import app.overlay.LifecycleCallbacks;

import com.google.android.gms.internal.ads.zzjn;

/**
 * A full-screen ad that shows its slot's ad in the overlay (OverlayLauncher opens it): it is the
 * overlay's click listener, lifecycle callbacks and overlay callback, and hands the overlay its
 * slot manager's view, mediation adapter and size. The ad kinds that extend it answer the
 * callbacks.
 */
public abstract class AdHolder implements AdContext2, LifecycleCallbacks, AdOverlayCallback {
    public final AdSlotManager adSlotManager;

    public AdHolder(AdSlotManager adSlotManager) {
        this.adSlotManager = adSlotManager;
    }

    public Context getContext() {
        return adSlotManager.context;
    }

    public static View getAdView(AdHolder holder) {
        return holder.adSlotManager.adView;
    }

    public static ResultCallbackInterface getMediationAdapter(AdHolder holder) {
        return holder.adSlotManager.mediationAdapter;
    }

    public static zzjn getBannerSize(AdHolder holder) {
        return holder.adSlotManager.adSize;
    }
}
