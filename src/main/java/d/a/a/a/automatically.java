/*
 * Deprecated callback that receives an interstitial mediation adapter and an error code.
 */
package d.a.a.a;

import com.google.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface automatically {
    void do__2(MediationInterstitialAdapter<?, ?> mediationInterstitialAdapter, adrequest.ErrorCode mediationAdRequest);
}
