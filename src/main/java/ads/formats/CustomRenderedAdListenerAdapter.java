/*
 * Turns binder calls on the custom-rendered-ad-loaded listener interface into app callbacks.
 * dispatchTransaction reads the ad's binder from the parcel and resolves it to a
 * NativeAdCallbacks: the in-process object when one is registered, otherwise a
 * CustomRenderedAdProxy around the binder. handleResult then wraps it in a CustomRenderedAd for
 * the app's listener.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.events.CustomRenderedAdLoadedListener;

import d.a.b.b.f.f.BinderBase;

/**
 * The listener an ad manager tells that a custom rendered ad has loaded (ResultCallback2, set
 * through setVideoListener): code 1 carries the ad, which reaches the app's listener as a
 * {@link CustomRenderedAd}.
 */
@Keep
public final class CustomRenderedAdListenerAdapter extends BinderBase implements ResultCallback2 {
    /**
     * The descriptor looked up on the incoming ad binder, so an in-process ad is used directly
     * instead of being proxied.
     */
    public static final String AD_DESCRIPTOR =
            "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd";
    public final CustomRenderedAdLoadedListener listener;

    public CustomRenderedAdListenerAdapter(CustomRenderedAdLoadedListener listener) {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        this.listener = listener;
    }

    @Override
    public final void handleResult(NativeAdCallbacks result) {
        listener.onCustomRenderedAdLoaded(new CustomRenderedAd(result));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false and leaves the transaction unhandled here.
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        NativeAdCallbacks ad = null;
        // With a null binder, ad stays null and the app still receives a CustomRenderedAd holding
        // null.
        if (binder != null) {
            IInterface local = binder.queryLocalInterface(AD_DESCRIPTOR);
            ad = local instanceof NativeAdCallbacks ? (NativeAdCallbacks) local : new CustomRenderedAdProxy(binder);
        }
        handleResult(ad);
        reply.writeNoException();
        return true;
    }
}
