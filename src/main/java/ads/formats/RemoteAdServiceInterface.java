/*
 * Binder interface for a remote ad service. The three load calls each take a config, a signals
 * Bundle and listener objects that receive results, while the other calls show an interstitial or
 * return the video controller and zzzt info objects.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzzt;

import d.a.b.b.d.IObjectWrapper;

public interface RemoteAdServiceInterface extends IInterface {

    /**
     * The config travels as raw bytes and the publisher context wrapped in IObjectWrapper.
     */
    void loadAppOpenAd(byte[] adConfig, String adUnitId, Bundle signalsConfig, IObjectWrapper publisherCtx,
                       NativeAdListener nativeListener, AdServiceListener appOpenAdListener) throws RemoteException;

    void loadRewardedAd(byte[] adConfig, String adUnitId, Bundle signalsConfig, IObjectWrapper
            publisherCtx, MessageListener rewardedAdListener, AdServiceListener rewardedAdAdListener, zzjn
                                adRequestParcel) throws RemoteException;

    /**
     * Unlike the other two loads, the request config arrives wrapped rather than as bytes.
     */
    void loadBannerAd(IObjectWrapper adRequestConfig, String adType, Bundle signalsConfig,
                      AdIdService banner) throws RemoteException;

    void showInterstitial() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    zzzt getBannerInfo() throws RemoteException;

    zzzt getNativeInfo() throws RemoteException;
}
