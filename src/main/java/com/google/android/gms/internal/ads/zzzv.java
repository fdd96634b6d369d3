package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The custom-tabs interstitial adapter (MediationAdLoader makes it for
 * "com.google.ads.mediation.admob.AdMobCustomTabsAdapter"): OverlayRunnable opens its overlay in
 * the adapter's context.
 */
public final class zzzv {
    public Context context;

    public zzzv() {
    }

    public static Context if__2(zzzv adapter) {
        return adapter.context;
    }
}
