/*
 * Packs each MediationAdapter call into a Parcel from obtainParcel, sends it through
 * transactForResult under that call's code, and reads any result from the reply. Arguments go in
 * the interface's parameter order: binder objects as strong interfaces, parcelables through
 * ParcelUtils, strings written directly. Each reply parcel is recycled once it has been read.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

import java.util.List;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.ParcelUtils;
import d.a.b.b.f.f.ProxyBase;

/**
 * The binder proxy of a {@link MediationAdapter} in another process (AdapterCreatorProxy makes it
 * for a binder that is not local). The call codes and argument orders are those the stub
 * d.a.b.b.f.a.Iy reads.
 */
public final class MediationAdapterProxy extends ProxyBase implements MediationAdapter {
    public MediationAdapterProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    /**
     * Used by the calls that return nothing: the reply is recycled unread, and a failing
     * transaction surfaces as the RemoteException transactForResult declares.
     */
    private void call(int code, Parcel data) throws RemoteException {
        transactForResult(code, data).recycle();
    }

    /**
     * Shared by the argument-less calls that return a Bundle; the reply is recycled only after
     * readParcelable has consumed it, since reading needs the parcel.
     */
    private Bundle callForBundle(int code) throws RemoteException {
        Parcel reply = transactForResult(code, obtainParcel());
        Bundle bundle = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final void requestAdWithOptions(IObjectWrapper context, zzjn adSize, zzjj request, String json,
                                           AdServiceListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        ParcelUtils.writeParcelable(data, adSize);
        ParcelUtils.writeParcelable(data, request);
        data.writeString(json);
        ParcelUtils.writeStrongInterface(data, listener);
        // Code 1 writes context, size, request, JSON and listener in turn; swapping any two writes
        // would make the stub read a value of the wrong type.
        call(1, data);
    }

    @Override
    public final void requestAd(IObjectWrapper context, zzjj request, String json, AdServiceListener listener)
            throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        ParcelUtils.writeParcelable(data, request);
        data.writeString(json);
        ParcelUtils.writeStrongInterface(data, listener);
        call(3, data);
    }

    @Override
    public final void destroy() throws RemoteException {
        // Code 5 sends no arguments; its reply is discarded like the other calls that return
        // nothing.
        call(5, obtainParcel());
    }

    @Override
    public final void requestInterstitialAd(IObjectWrapper context, zzjn adSize, zzjj request, String json,
                                            String adUnitId, AdServiceListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        ParcelUtils.writeParcelable(data, adSize);
        ParcelUtils.writeParcelable(data, request);
        data.writeString(json);
        // The ad unit id sits between the JSON and the listener; code 1, otherwise the same
        // layout, has no id.
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, listener);
        call(6, data);
    }

    @Override
    public final void requestNativeAd(IObjectWrapper context, zzjj request, String json, String adUnitId,
                                      AdServiceListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        ParcelUtils.writeParcelable(data, request);
        data.writeString(json);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, listener);
        call(7, data);
    }

    @Override
    public final void loadAdSimple(zzjj request, String adUnitId) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        data.writeString(adUnitId);
        // Code 11 carries no context or listener, only the request and the ad unit id.
        call(11, data);
    }

    @Override
    public final boolean isInitialized() throws RemoteException {
        Parcel reply = transactForResult(13, obtainParcel());
        // The reply's first int is the result, and any nonzero value counts as true; e.g. 1 gives
        // true, 0 false.
        boolean initialized = reply.readInt() != 0;
        reply.recycle();
        return initialized;
    }

    @Override
    public final void requestNativeAdWithOptions(IObjectWrapper context, zzjj request, String json, String adUnitId,
                                                 AdServiceListener listener, zzpl nativeOptions, List<String> adTypes)
            throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        ParcelUtils.writeParcelable(data, request);
        data.writeString(json);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, listener);
        // Native options and the ad-type list come after the listener; Parcel.writeStringList
        // writes a null list as a null marker rather than failing.
        ParcelUtils.writeParcelable(data, nativeOptions);
        data.writeStringList(adTypes);
        call(14, data);
    }

    @Override
    public final Bundle getAdapterInfo() throws RemoteException {
        // Codes 17, 18 and 19 differ only in the code sent; each returns the Bundle that
        // callForBundle reads.
        return callForBundle(17);
    }

    @Override
    public final Bundle getInterstitialAdapterInfo() throws RemoteException {
        return callForBundle(18);
    }

    @Override
    public final Bundle getCustomEventInfo() throws RemoteException {
        return callForBundle(19);
    }

    @Override
    public final void loadAdWithExtras(zzjj request, String adUnitId, String extras) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        data.writeString(adUnitId);
        data.writeString(extras);
        // Code 20 writes the extras as a plain string after the ad unit id.
        call(20, data);
    }
}
