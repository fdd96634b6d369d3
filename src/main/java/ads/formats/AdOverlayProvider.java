package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

import com.google.android.gms.internal.ads.zzjn;

/**
 * The remote side of the client API's factory (the ads module's creators), as the creators call
 * it: the overlay of an activity and the search ad manager, each made from the wrapped activity
 * or context and the client's version code.
 * It is the IClientApi binder interface (AbstractClientApiStub dispatches its codes 1 to 11 here,
 * ClientApiProxy sends them).
 */
public interface AdOverlayProvider extends IInterface {
    Overlay createAdOverlay(IObjectWrapper activity) throws RemoteException;

    AdManagerInterface2 createSearchAdManager(IObjectWrapper context, zzjn adSize, String adUnitId, int version) throws RemoteException;

    AdManagerInterface2 createBannerAdManager(IObjectWrapper context, zzjn adSize, String adUnitId, ServiceInterface adapterCreator, int version) throws RemoteException;

    AdManagerInterface2 createInterstitialAdManager(IObjectWrapper context, zzjn adSize, String adUnitId, ServiceInterface adapterCreator, int version) throws RemoteException;

    IInterface createAdLoaderBuilder(IObjectWrapper context, String adUnitId, ServiceInterface adapterCreator, int version) throws RemoteException;

    IInterface getMobileAdsSettingsManager(IObjectWrapper context) throws RemoteException;

    IInterface createNativeAdViewDelegate(IObjectWrapper frame, IObjectWrapper view) throws RemoteException;

    IInterface createRewardedVideoAd(IObjectWrapper context, ServiceInterface adapterCreator, int version) throws RemoteException;

    IInterface createInAppPurchaseManager(IObjectWrapper activity) throws RemoteException;

    IInterface getMobileAdsSettingsManagerWithClientJarVersion(IObjectWrapper context, int version) throws RemoteException;

    IInterface createNativeAdViewHolderDelegate(IObjectWrapper view, IObjectWrapper clickableAssets, IObjectWrapper nonClickableAssets) throws RemoteException;
}
