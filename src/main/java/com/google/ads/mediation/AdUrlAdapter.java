package com.google.ads.mediation;

import ads.mediation.NetworkAdapter;

/**
 * The built-in AdUrl adapter: MediationAdLoader instantiates it for the adapter class name
 * "com.google.ads.mediation.AdUrlAdapter" when its flag is on, and wraps it like the AdMob adapter.
 */
public final class AdUrlAdapter extends AbstractAdViewAdapter implements NetworkAdapter {
}
