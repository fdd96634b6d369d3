package com.google.ads.mediation;

import d.a.a.a.Decent;
import d.a.a.a.simpler;

/**
 * A legacy (com.google.ads) mediation adapter that serves interstitials; the legacy interstitial
 * listener (d.a.a.a.automatically) names it in its callback.
 */
@Deprecated
public interface MediationInterstitialAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends simpler>
        extends Decent<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}
