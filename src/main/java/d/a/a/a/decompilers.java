/*
 * Deprecated callback that receives a banner mediation adapter and an error code.
 */
package d.a.a.a;

import com.google.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface decompilers {
    void do__3(MediationBannerAdapter<?, ?> mediationBannerAdapter, adrequest.ErrorCode mediationAdRequest);
}
