/*
 * Describes a Binder interface for driving one ad remotely: lifecycle control, loading and
 * readiness checks, and listener and option setters, several paired with getters of the same type.
 * Every method may throw RemoteException, so callers must handle a failed cross-process call on
 * each access. Listener setters take interface types from this package or from the ads internals.
 * The interface itself fixes no order between setting listeners and loading.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzlu;
import com.google.android.gms.internal.ads.zzmu;

public interface AdManagerInterface2 extends IInterface {
    void destroy() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    boolean isLoading() throws RemoteException;

    boolean isReady() throws RemoteException;

    void setUserId(String userId) throws RemoteException;

    void showInterstitial() throws RemoteException;

    void stopLoading() throws RemoteException;

    void setAppEventListener(zzmu listener) throws RemoteException;

    void pause() throws RemoteException;

    void setVideoListener(ResultCallback2 listener) throws RemoteException;

    boolean loadRequest(zzjj request) throws RemoteException;

    void setAdWebViewClient(AdEventListener3 client) throws RemoteException;

    void setAdSize(zzjn adSize) throws RemoteException;

    void refresh() throws RemoteException;

    void resume() throws RemoteException;

    /**
     * Pairs with setAdapterCreator; both use the AdEventListener4 type, so a creator set there is
     * the kind returned here.
     */
    AdEventListener4 getAdapterCreator() throws RemoteException;

    zzjn getAdSize() throws RemoteException;

    AdListenerRemote getAdOptions() throws RemoteException;

    IObjectWrapper getAdFrame() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    void setAdListener(zzlu listener) throws RemoteException;

    void setManualImpressions(boolean enabled) throws RemoteException;

    void setRewardListener(GassCallback listener) throws RemoteException;

    void setAdOptions(AdListenerRemote options) throws RemoteException;

    void setImmersiveMode(boolean enabled) throws RemoteException;

    /**
     * Receives the AdEventListener6 callbacks, so the ad's lifecycle events reach the caller
     * through that Binder interface.
     */
    void setAdEventListener(AdEventListener6 listener) throws RemoteException;

    /**
     * Binds a placement string together with its PurchaseListener in one call rather than through
     * separate setters.
     */
    void setPlacement(PurchaseListener listener, String placement) throws RemoteException;

    void setCorrelator(AdEventListener correlator) throws RemoteException;

    void setPaidEventListener(AdInterface listener) throws RemoteException;

    void setAdapterCreator(AdEventListener4 creator) throws RemoteException;

    String getRequestId() throws RemoteException;
}
