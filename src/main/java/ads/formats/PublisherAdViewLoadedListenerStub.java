/*
 * Binder stub base for the publisher-ad-view-loaded listener interface, registered under its
 * descriptor string.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;

import d.a.b.b.f.f.BinderBase;

public abstract class PublisherAdViewLoadedListenerStub extends BinderBase implements AdResultCallback {
    public static AdResultCallback asInterface(IBinder binder) {
        // A null binder yields null, a same-process object already implementing AdResultCallback
        // is returned as is, and any other binder is wrapped in a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        if (queryLocalInterface instanceof AdResultCallback) {
            return (AdResultCallback) queryLocalInterface;
        }
        return new PublisherAdViewLoadedListenerProxy(binder);
    }

    protected PublisherAdViewLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }
}
