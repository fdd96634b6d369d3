/*
 * Callbacks that a mediation banner adapter reports through, each naming the adapter. They cover
 * load success, failure with an int, an app event carrying two strings, and open, close, click and
 * leave-application.
 */
package d.a.b.b.a.e;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public interface BannerListener {
    void onBannerLoaded(MediationBannerAdapter mediationBannerAdapter);

    void onBannerFailed(MediationBannerAdapter mediationBannerAdapter, int i);

    void onBannerAppEvent(MediationBannerAdapter mediationBannerAdapter, String str, String str2);

    void onBannerOpened(MediationBannerAdapter mediationBannerAdapter);

    void onBannerClosed(MediationBannerAdapter mediationBannerAdapter);

    void onBannerLeftApplication(MediationBannerAdapter mediationBannerAdapter);

    void onBannerClicked(MediationBannerAdapter mediationBannerAdapter);
}
