/*
 * Callbacks that a mediation interstitial adapter reports through, each naming the adapter. They
 * cover load success, failure with an int, open, close, click and leave-application.
 */
package d.a.b.b.a.e;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public interface InterstitialListener {
    void onInterstitialLoaded(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onInterstitialFailed(MediationInterstitialAdapter mediationInterstitialAdapter, int i);

    void onInterstitialOpened(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onInterstitialClosed(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onInterstitialClicked(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onInterstitialLeftApplication(MediationInterstitialAdapter mediationInterstitialAdapter);
}
