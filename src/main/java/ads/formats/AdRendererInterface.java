/*
 * Declares the Binder calls for an ad renderer, covering setup, listener registration, loading,
 * showing and teardown. Objects such as a Context cross the boundary wrapped in IObjectWrapper,
 * and every call can fail with RemoteException.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzahk;

import d.a.b.b.d.IObjectWrapper;

/**
 * Extends IInterface for Binder calls. Contexts and other objects are passed wrapped as
 * IObjectWrapper.
 */
public interface AdRendererInterface extends IInterface {
    void initialize() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    void setUserIdentifier(IObjectWrapper wrappedObject) throws RemoteException;

    void destroy() throws RemoteException;

    void setRewardedListener(zzahk rewardedListener) throws RemoteException;

    void setFullScreenCallback(AdEventListener listener) throws RemoteException;

    void setAppEventListener(AppEventCallback callback) throws RemoteException;

    void setVideoListener(VideoEventListener listener) throws RemoteException;

    void setCustomData(String customData) throws RemoteException;

    void setImmersive(boolean immersive) throws RemoteException;

    boolean isLoaded() throws RemoteException;

    void pause() throws RemoteException;

    void showAd() throws RemoteException;

    /**
     * Same as showAd, but the caller also supplies a context wrapped in IObjectWrapper.
     */
    void showAdWithContext(IObjectWrapper wrappedContext) throws RemoteException;

    /**
     * The load argument arrives wrapped, so the receiving side must unwrap it before use.
     */
    void loadAd(IObjectWrapper wrappedObject) throws RemoteException;

    /**
     * Metadata comes back as a Bundle, which Binder carries without wrapping.
     */
    Bundle getAdMetadata() throws RemoteException;
}
