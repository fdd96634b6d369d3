package ads.formats;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

import java.util.List;

import d.a.b.b.d.IObjectWrapper;

/**
 * A mediation adapter an ad was loaded through (AdapterLoader); an ad response
 * ({@link AdResponseInfo}) keeps it. This part only passes it on.
 *
 * <p>It is the binder contract "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter"
 * (its stub is d.a.b.b.f.a.Iy, its proxy {@link MediationAdapterProxy}); the request calls hand
 * the adapter the caller's context, the ad request, the mediation JSON of the response and the
 * listener that hears the adapter's outcome.
 */
public interface MediationAdapter extends android.os.IInterface {
    /** Releases the adapter (AdSlotManager.destroyMediationAdapter when the slot is torn down). */
    void destroy() throws android.os.RemoteException;

    /** Code 1: a banner-sized request (MediationAdLoader below version 4100000). */
    void requestAdWithOptions(IObjectWrapper context, zzjn adSize, zzjj request, String json,
                              AdServiceListener listener) throws RemoteException;

    /** Code 3: an interstitial request (MediationAdLoader below version 4100000). */
    void requestAd(IObjectWrapper context, zzjj request, String json, AdServiceListener listener)
            throws RemoteException;

    /** Code 6: a banner-sized request naming the ad unit. */
    void requestInterstitialAd(IObjectWrapper context, zzjn adSize, zzjj request, String json,
                               String adUnitId, AdServiceListener listener) throws RemoteException;

    /** Code 7: an interstitial request naming the ad unit. */
    void requestNativeAd(IObjectWrapper context, zzjj request, String json, String adUnitId,
                         AdServiceListener listener) throws RemoteException;

    /** Code 11: loads a rewarded ad of an initialized adapter. */
    void loadAdSimple(zzjj request, String adUnitId) throws RemoteException;

    /** Code 13: whether the adapter was initialized (AdapterLoader). */
    boolean isInitialized() throws RemoteException;

    /** Code 14: a native request with its options and the ad types the app asked for. */
    void requestNativeAdWithOptions(IObjectWrapper context, zzjj request, String json, String adUnitId,
                                    AdServiceListener listener, zzpl nativeOptions, List<String> adTypes)
            throws RemoteException;

    /** Code 17: the adapter's info bundle ("capabilities"). */
    Bundle getAdapterInfo() throws RemoteException;

    /** Code 18: the interstitial adapter's info bundle. */
    Bundle getInterstitialAdapterInfo() throws RemoteException;

    /** Code 19: the custom event's info bundle. */
    Bundle getCustomEventInfo() throws RemoteException;

    /** Code 20: loads a rewarded ad with the AdMob adapter's extras (AdapterLoader). */
    void loadAdWithExtras(zzjj request, String adUnitId, String extras) throws RemoteException;
}
