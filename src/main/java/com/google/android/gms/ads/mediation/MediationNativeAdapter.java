package com.google.android.gms.ads.mediation;

/**
 * A mediation adapter that serves native ads; the native listener's callbacks name the adapter
 * that raised them.
 */
public interface MediationNativeAdapter {
}
