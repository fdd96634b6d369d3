package com.google.ads.mediation;

import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;

import ads.formats.InterstitialAd;

/**
 * Base of the AdMob view adapters. For rewarded video it keeps the rewarded-video listener the
 * events go to (zza) and the interstitial ad that plays the rewarded ad (zzb); d.a.a.a.used
 * forwards the ad's events to the listener and clears the ad once it closes, d.a.a.a.hardly
 * forwards the ad's metadata.
 */
public abstract class AbstractAdViewAdapter implements MediationRewardedVideoAdAdapter {
    private d.a.b.b.a.f.a.improves rewardedVideoListener;
    private InterstitialAd rewardedInterstitialAd;

    /** The rewarded-video listener the adapter reports to. */
    public static d.a.b.b.a.f.a.improves zza(AbstractAdViewAdapter adapter) {
        return adapter.rewardedVideoListener;
    }

    /** The interstitial ad playing the rewarded ad, or null. */
    public static InterstitialAd zzb(AbstractAdViewAdapter adapter) {
        return adapter.rewardedInterstitialAd;
    }

    /** Replaces the interstitial ad playing the rewarded ad (null once it has closed). */
    public static InterstitialAd zza(AbstractAdViewAdapter adapter, InterstitialAd ad) {
        adapter.rewardedInterstitialAd = ad;
        return ad;
    }
}
