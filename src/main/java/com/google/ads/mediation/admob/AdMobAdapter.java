package com.google.ads.mediation.admob;

/**
 * The AdMob adapter: the ad extras for AdMob are the request's bundle under this class's name
 * (AdMobTestLabels reads render_test_label there), and MediationAdListener tells AdMob's adapter
 * from the others by this type. MediationAdLoader builds it itself when its flag is on.
 */
public class AdMobAdapter implements ads.mediation.NetworkAdapter {
}
