/*
 * Wraps a remote ad interface as a TextAd, with one wrapper per binder. The constructor unwraps a
 * Context from the delegate's ad view to build a MediaView, and getText forwards to
 * getMediationName.
 */
package ads.formats;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.MediaView;

import ads.AdController;
import ads.nativeads.TextAd;
import ads.wrapper.RemoteObjectWrapper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.WeakHashMap;

@Keep
public final class NativeAdWrapper5 implements TextAd {

    public final AdManagerInterface delegate;
    public final MediaView mediaView;
    /**
     * The keys are weak, so an entry can drop once its binder is no longer strongly reachable;
     * forBinder reads and writes the map only while holding the map's lock.
     */
    public static WeakHashMap<IBinder, NativeAdWrapper5> instances = new WeakHashMap<>();

    public final AdController binderHelper = new AdController();

    public NativeAdWrapper5(AdManagerInterface delegate) {
        this.delegate = delegate;

        Context context = null;
        try {
            // If the ad view is null or the remote call fails, context stays null and no MediaView
            // is created.
            context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(delegate.getAdView().asBinder()));
        } catch (NullPointerException | RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }

        // The media view is kept only when the delegate accepts it.
        MediaView mv = null;
        if (context != null) {
            mv = new MediaView(context);
            try {
                if (!delegate.isLoaded(RemoteObjectWrapper.wrap(mv))) {
                    mv = null;
                }
            } catch (RemoteException e) {
                AdsLog.errorWithThrowable("", e);
                mv = null;
            }
        }
        mediaView = mv;
    }

    public static NativeAdWrapper5 forBinder(AdManagerInterface adObject) {
        // The lookup and the insert happen under one lock, so two threads asking for the same
        // binder get the same wrapper.
        synchronized (instances) {
            NativeAdWrapper5 instance = instances.get(adObject.asBinder());
            if (instance == null) {
                instance = new NativeAdWrapper5(adObject);
                instances.put(adObject.asBinder(), instance);
            }
            return instance;
        }
    }

    public final AdManagerInterface getDelegate() {
        return delegate;
    }

    @Override
    public final String getText() {
        try {
            // A remote failure is logged and the method returns null, so callers must accept a
            // null text.
            return delegate.getMediationName();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }
}
