/*
 * Forwards each call of a custom-template native ad across a binder. A method writes its arguments
 * into the parcel from obtainParcel, sends it under the call's code through transactForResult or
 * transactVoid, then reads the reply in the order the stub wrote it and recycles it before
 * returning. Image assets come back as the in-process NativeAdImage when the binder lives here,
 * otherwise as a NativeImageProxy. Boolean answers are carried as ints.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

/**
 * Client-side proxy of INativeCustomTemplateAd: the codes and argument order are those
 * {@link NativeCustomTemplateAdStub} dispatches (1 to 11).
 */
public final class NativeCustomTemplateAdProxy extends ProxyBase implements AdManagerInterface {

    public NativeCustomTemplateAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final String getParameter(String key) throws RemoteException {
        // Arguments go into the request parcel in the order the stub reads them, which here is
        // just the key.
        Parcel data = this.obtainParcel();
        data.writeString(key);
        Parcel reply = this.transactForResult(1, data);
        String value = reply.readString();
        // The string is read before recycling, since a recycled parcel must not be read again.
        reply.recycle();
        return value;
    }

    @Override
    public final NativeAdImage getAsset(String assetName) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(assetName);
        Parcel reply = this.transactForResult(2, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder in the reply gives null rather than a proxy around nothing.
        if (binder == null) {
            return null;
        }
        // When the binder lives in this process, queryLocalInterface returns the image object
        // itself and calls on it skip the parcel round trip. Otherwise it returns null and a
        // NativeImageProxy sends the calls across.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return local instanceof NativeAdImage ? (NativeAdImage) local : new NativeImageProxy(binder);
    }

    @Override
    public final List<String> getAssetNames() throws RemoteException {
        Parcel reply = this.transactForResult(3, this.obtainParcel());
        List<String> names = reply.createStringArrayList();
        reply.recycle();
        return names;
    }

    @Override
    public final String getMediationName() throws RemoteException {
        Parcel reply = this.transactForResult(4, this.obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final void loadUrl(String url) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(url);
        // Calls without a result use transactVoid, so there is no reply parcel to read or recycle
        // here.
        this.transactVoid(5, data);
    }

    @Override
    public final void pause() throws RemoteException {
        this.transactVoid(6, this.obtainParcel());
    }

    /**
     * The tree has no proxy of the video controller binder: an in-process controller is answered
     * as it is, a controller in another process as none.
     */
    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel reply = this.transactForResult(7, this.obtainParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder instanceof VideoController) {
            return (VideoController) binder;
        }
        if (binder != null) {
            AdsLog.warn("Video controller of another process is not supported.");
        }
        return null;
    }

    @Override
    public final void destroy() throws RemoteException {
        this.transactVoid(8, this.obtainParcel());
    }

    @Override
    public final IObjectWrapper getAdView() throws RemoteException {
        Parcel reply = this.transactForResult(9, this.obtainParcel());
        // asInterface turns the view binder into a local IObjectWrapper or a proxy around it.
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final boolean isLoaded(IObjectWrapper info) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, info);
        Parcel reply = this.transactForResult(10, data);
        // The boolean arrives as an int, and any nonzero value reads as true, so a reply of 1 or
        // of 2 both mean loaded.
        boolean loaded = reply.readInt() != 0;
        reply.recycle();
        return loaded;
    }

    @Override
    public final IObjectWrapper getUniqueId() throws RemoteException {
        Parcel reply = this.transactForResult(11, this.obtainParcel());
        IObjectWrapper id = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return id;
    }
}
