package com.google.android.gms.ads.mediation;

/**
 * A mediation adapter that serves banner ads; the banner listener's callbacks name the adapter
 * that raised them.
 */
public interface MediationBannerAdapter {
}
