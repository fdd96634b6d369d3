package d.a.b.b.a.e;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import vendor.mobile.platform.services.ads.formats.TemplateAd;

/**
 * Native-ad callbacks; loaded content arrives either as NativeAdData or as a NativeAdMapper,
 * through separate methods.
 */
public interface NativeListener {
    void onNativeLoaded(MediationNativeAdapter mediationNativeAdapter);

    void onNativeFailed(MediationNativeAdapter mediationNativeAdapter, int i);

    /**
     * The impression and app-event callbacks also pass the TemplateAd concerned.
     */
    void onNativeImpression(MediationNativeAdapter mediationNativeAdapter, TemplateAd thing);

    void onNativeAppEvent(MediationNativeAdapter mediationNativeAdapter, TemplateAd thing, String str);

    void onNativeDataLoaded(MediationNativeAdapter mediationNativeAdapter, NativeAdData mappedNativeAdData);

    void onNativeAdReady(MediationNativeAdapter mediationNativeAdapter, NativeAdMapper thirdPartyData);

    void onNativeOpened(MediationNativeAdapter mediationNativeAdapter);

    void onNativeClosed(MediationNativeAdapter mediationNativeAdapter);

    void onNativeClicked(MediationNativeAdapter mediationNativeAdapter);

    void onNativeLeftApplication(MediationNativeAdapter mediationNativeAdapter);
}
