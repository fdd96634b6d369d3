/*
 * Callbacks that a mediation native adapter reports through, each naming the adapter. Three load
 * callbacks carry the result in different shapes: a TextAd, a NativeAdData or a NativeAdMapper.
 * The rest report failure with an int, impressions, app events, and open, close, click and
 * leave-application.
 */
package d.a.b.b.a.e;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import ads.nativeads.TextAd;

public interface NativeListener {
    /**
     * The template-loaded and app-event callbacks also pass the TextAd (custom template ad) concerned.
     */
    void onNativeTemplateLoaded(MediationNativeAdapter mediationNativeAdapter, TextAd customTemplateAd);

    void onNativeFailed(MediationNativeAdapter mediationNativeAdapter, int i);

    void onNativeImpression(MediationNativeAdapter mediationNativeAdapter);

    void onNativeAppEvent(MediationNativeAdapter mediationNativeAdapter, TextAd thing, String str);

    void onNativeDataLoaded(MediationNativeAdapter mediationNativeAdapter, NativeAdData mappedNativeAdData);

    void onNativeAdReady(MediationNativeAdapter mediationNativeAdapter, NativeAdMapper thirdPartyData);

    void onNativeOpened(MediationNativeAdapter mediationNativeAdapter);

    void onNativeClosed(MediationNativeAdapter mediationNativeAdapter);

    void onNativeClicked(MediationNativeAdapter mediationNativeAdapter);

    void onNativeLeftApplication(MediationNativeAdapter mediationNativeAdapter);
}
