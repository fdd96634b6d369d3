/*
 * Subclasses implement the binder side of the ad-loader builder. It is handed the native ad's
 * listeners, options and media content, and loads through loadAd. The loader session comes from
 * createSession.
 */
package ads.formats;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

import d.a.b.b.f.f.BinderBase;

/**
 * The ad-loader builder binder (IAdLoaderBuilder): takes the native ad's listeners and options,
 * and creates the loader session.
 */
public abstract class AdBase extends BinderBase {

    /**
     * The descriptor given to BinderBase is the interface name this binder is registered under.
     */
    public AdBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    public abstract void setNativeAdMapper(AdEventListener3 mapper) throws RemoteException;

    public abstract void setNativeAd(AdEventListener4 nativeAd) throws RemoteException;

    public abstract void setAdLoaderOptions(zzpl options) throws RemoteException;

    public abstract void setMediaContent(MediaContent mediaContent) throws RemoteException;

    public abstract void setVideoListener(AdEventListener5 listener) throws RemoteException;

    public abstract void loadAd(String name, AdRequestParams params, AdLoaderListener listener) throws RemoteException;

    public abstract void setAdViewOptions(PublisherAdViewOptions options) throws RemoteException;

    public abstract void setContentMapper(ResultCallbackInterface mapper) throws RemoteException;

    public abstract void attachAdRequest(AdResultCallback callback, zzjn adSize) throws RemoteException;

    /**
     * Every call here is abstract and may throw RemoteException, so callers across the binder must
     * handle it.
     */
    public abstract AdSession createSession() throws RemoteException;
}
