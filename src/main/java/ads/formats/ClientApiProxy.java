/*
 * Sends each client-API call across a binder by writing its arguments into a parcel, sending it
 * under a fixed transaction code from 1 to 11, and reading one strong binder back from the reply.
 * Every method goes through call, then turns the binder into a result in one of three ways. local
 * returns the binder's own local interface, manager keeps only an AdManagerInterface2, and
 * createAdOverlay wraps a remote overlay in AdOverlayProxy. A binder from another process has no
 * local interface, so every result except the overlay is null unless its object lives in this
 * process.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

import com.google.android.gms.internal.ads.zzjn;

/**
 * Proxy for a client API (IClientApi) in another process: each call writes its arguments in the
 * order AbstractClientApiStub reads them and sends that stub's code. The ad managers it answers
 * are usable only when they live in this process (the tree has no IAdManager proxy); the other
 * results come back as their binders' local interfaces.
 */
public final class ClientApiProxy extends ProxyBase implements AdOverlayProvider {
    public ClientApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IClientApi");
    }

    /**
     * The reply carries exactly one strong binder, which is read out before the reply parcel is
     * recycled, because a recycled parcel may be reused and must not be read afterwards; the
     * binder is null when the far side wrote none.
     */
    private IBinder call(int code, Parcel data) throws RemoteException {
        Parcel reply = transactForResult(code, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    /**
     * The query uses the binder's own descriptor, so any same-process implementation matches; for
     * a proxy to another process Android's queryLocalInterface returns null, which is why remote
     * results come back as null here.
     */
    private static IInterface local(IBinder binder) throws RemoteException {
        return binder == null ? null : binder.queryLocalInterface(binder.getInterfaceDescriptor());
    }

    /**
     * Gives null both for a remote manager and for a local object that isn't an
     * AdManagerInterface2, so callers must handle null on either path.
     */
    private static AdManagerInterface2 manager(IBinder binder) throws RemoteException {
        IInterface local = local(binder);
        return local instanceof AdManagerInterface2 ? (AdManagerInterface2) local : null;
    }

    /**
     * Codes 1 and 2 share this layout of context, size, ad unit id, adapter creator and version,
     * and changing the order here changes what both calls send.
     */
    private Parcel managerArgs(IObjectWrapper context, zzjn adSize, String adUnitId, ServiceInterface adapterCreator, int version) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        ParcelUtils.writeParcelable(data, adSize);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, adapterCreator);
        data.writeInt(version);
        return data;
    }

    @Override
    public final AdManagerInterface2 createBannerAdManager(IObjectWrapper context, zzjn adSize, String adUnitId, ServiceInterface adapterCreator, int version) throws RemoteException {
        // Code 1 asks for a banner manager; the same arguments under code 2 ask for an
        // interstitial one.
        return manager(call(1, managerArgs(context, adSize, adUnitId, adapterCreator, version)));
    }

    @Override
    public final AdManagerInterface2 createInterstitialAdManager(IObjectWrapper context, zzjn adSize, String adUnitId, ServiceInterface adapterCreator, int version) throws RemoteException {
        return manager(call(2, managerArgs(context, adSize, adUnitId, adapterCreator, version)));
    }

    @Override
    public final IInterface createAdLoaderBuilder(IObjectWrapper context, String adUnitId, ServiceInterface adapterCreator, int version) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, adapterCreator);
        data.writeInt(version);
        return local(call(3, data));
    }

    @Override
    public final IInterface getMobileAdsSettingsManager(IObjectWrapper context) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        return local(call(4, data));
    }

    @Override
    public final IInterface createNativeAdViewDelegate(IObjectWrapper frame, IObjectWrapper view) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, frame);
        ParcelUtils.writeStrongInterface(data, view);
        return local(call(5, data));
    }

    @Override
    public final IInterface createRewardedVideoAd(IObjectWrapper context, ServiceInterface adapterCreator, int version) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        ParcelUtils.writeStrongInterface(data, adapterCreator);
        data.writeInt(version);
        return local(call(6, data));
    }

    @Override
    public final IInterface createInAppPurchaseManager(IObjectWrapper activity) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, activity);
        return local(call(7, data));
    }

    @Override
    public final Overlay createAdOverlay(IObjectWrapper activity) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, activity);
        // Unlike the other results, the binder is queried under the fixed overlay descriptor
        // rather than its own.
        IBinder binder = call(8, data);
        IInterface overlay = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        // A non-null binder always yields an Overlay: the local one if it is an Overlay, otherwise
        // an AdOverlayProxy around the binder, so only a null binder gives null.
        return binder == null ? null : overlay instanceof Overlay ? (Overlay) overlay : new AdOverlayProxy(binder);
    }

    @Override
    public final IInterface getMobileAdsSettingsManagerWithClientJarVersion(IObjectWrapper context, int version) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeInt(version);
        return local(call(9, data));
    }

    @Override
    public final AdManagerInterface2 createSearchAdManager(IObjectWrapper context, zzjn adSize, String adUnitId, int version) throws RemoteException {
        // Code 10 takes no adapter creator, so it writes its four arguments itself instead of
        // reusing managerArgs.
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        ParcelUtils.writeParcelable(data, adSize);
        data.writeString(adUnitId);
        data.writeInt(version);
        return manager(call(10, data));
    }

    @Override
    public final IInterface createNativeAdViewHolderDelegate(IObjectWrapper view, IObjectWrapper clickableAssets, IObjectWrapper nonClickableAssets) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, view);
        ParcelUtils.writeStrongInterface(data, clickableAssets);
        ParcelUtils.writeStrongInterface(data, nonClickableAssets);
        return local(call(11, data));
    }
}
