package com.google.ads.mediation;

import d.a.a.a.Decent;
import d.a.a.a.simpler;

/**
 * A legacy (com.google.ads) mediation adapter that serves banners; the legacy banner listener
 * (d.a.a.a.decompilers) names it in its callback.
 */
@Deprecated
public interface MediationBannerAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends simpler>
        extends Decent<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}
