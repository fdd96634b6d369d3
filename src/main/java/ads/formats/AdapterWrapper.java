package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

import java.util.List;

import d.a.b.b.d.IObjectWrapper;

/**
 * A {@link MediationAdapter} over a built-in network adapter object: MediationAdLoader makes it for
 * the AdMob and AdUrl adapters (each behind its flag, off by default) and for the custom-tabs
 * adapter (zzzv).
 *
 * <p>The public adapter interfaces in this tree (com.google.android.gms.ads.mediation.Mediation*Adapter,
 * com.google.ads.mediation.*) declare no request methods, so this wrapper cannot ask the network
 * for an ad. Every request call therefore fails with a RemoteException naming the adapter class;
 * MediationAdLoader.doLoadAd logs it and ends the adapter's wait with state 5 (failure), so the
 * mediation falls through to the next adapter. It does not report an error code through the
 * listener: code 0 (internal error) would be read by the loader as state 0, a loaded ad. It
 * reports no capabilities (null info bundles), is not initialized, and destroy has nothing to
 * release.
 */
public final class AdapterWrapper implements MediationAdapter {
    public final Object networkAdapter;

    public AdapterWrapper(Object networkAdapter) {
        this.networkAdapter = networkAdapter;
    }

    private RemoteException cannotRequest() {
        String message = "Mediation adapter " + networkAdapter.getClass().getName()
                + " declares no request methods; it cannot load an ad.";
        AdsLog.warn(message);
        return new RemoteException(message);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void requestAdWithOptions(IObjectWrapper context, zzjn adSize, zzjj request, String json,
                                     AdServiceListener listener) throws RemoteException {
        throw cannotRequest();
    }

    @Override
    public void requestAd(IObjectWrapper context, zzjj request, String json, AdServiceListener listener)
            throws RemoteException {
        throw cannotRequest();
    }

    @Override
    public void requestInterstitialAd(IObjectWrapper context, zzjn adSize, zzjj request, String json,
                                      String adUnitId, AdServiceListener listener) throws RemoteException {
        throw cannotRequest();
    }

    @Override
    public void requestNativeAd(IObjectWrapper context, zzjj request, String json, String adUnitId,
                                AdServiceListener listener) throws RemoteException {
        throw cannotRequest();
    }

    @Override
    public void loadAdSimple(zzjj request, String adUnitId) throws RemoteException {
        throw cannotRequest();
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void requestNativeAdWithOptions(IObjectWrapper context, zzjj request, String json, String adUnitId,
                                           AdServiceListener listener, zzpl nativeOptions, List<String> adTypes)
            throws RemoteException {
        throw cannotRequest();
    }

    @Override
    public Bundle getAdapterInfo() {
        return null;
    }

    @Override
    public Bundle getInterstitialAdapterInfo() {
        return null;
    }

    @Override
    public Bundle getCustomEventInfo() {
        return null;
    }

    @Override
    public void loadAdWithExtras(zzjj request, String adUnitId, String extras) throws RemoteException {
        throw cannotRequest();
    }
}
