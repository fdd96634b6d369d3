package com.google.android.gms.ads.mediation;

/**
 * A mediation adapter that serves interstitial ads; the interstitial listener's callbacks name the adapter
 * that raised them.
 */
public interface MediationInterstitialAdapter {
}
