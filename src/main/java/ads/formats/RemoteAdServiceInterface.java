package ads.formats;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzzt;

import ads.dynamic.RemoteObject;

/**
 * Extends IInterface so calls can cross a Binder boundary. Ad configs travel as byte arrays beside
 * a signals Bundle.
 */
public interface RemoteAdServiceInterface extends IInterface {

    void loadAppOpenAd(byte[] adConfig, String adUnitId, Bundle signalsConfig, RemoteObject publisherCtx,
                       NativeAdListener nativeListener, AdServiceListener appOpenAdListener);

    void loadRewardedAd(byte[] adConfig, String adUnitId, Bundle signalsConfig, RemoteObject
            publisherCtx, MessageListener rewardedAdListener, AdServiceListener rewardedAdAdListener, zzjn
                                adRequestParcel);

    void loadBannerAd(RemoteObject adRequestConfig, String adType, Bundle signalsConfig,
                      AdIdService banner);

    void showInterstitial();

    RemoteVideoController getVideoController();

    zzzt getBannerInfo();

    zzzt getNativeInfo();
}
