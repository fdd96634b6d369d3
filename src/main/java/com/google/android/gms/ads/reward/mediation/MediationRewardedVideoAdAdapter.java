package com.google.android.gms.ads.reward.mediation;

/**
 * A mediation adapter that serves rewarded video ads; the rewarded-video listener
 * (d.a.b.b.a.f.a.improves) names it in every callback.
 */
public interface MediationRewardedVideoAdAdapter {
}
