/*
 * Client-side binder proxy for the remote native app-install ad mapper. Each method builds a
 * parcel from obtainParcel, writes any arguments, and sends it under a fixed transaction code.
 * Getters use transactForResult, read one value from the reply and recycle the reply before
 * returning. Tracking, click and destroy calls use transactOneway and read nothing back. The
 * codes, and the order of the writes and reads, are the wire contract with the remote stub, so
 * changing one side alone breaks every call that uses that code. Remote failures reach the caller
 * as RemoteException.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

public final class NativeAppInstallAdMapperProxy extends ProxyBase implements NativeAdContent {
    public NativeAppInstallAdMapperProxy(IBinder iBinder) {
        // The descriptor names the remote interface this proxy speaks for, and is passed to
        // ProxyBase together with the binder that carries every transaction.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final String getBody() throws RemoteException {
        // Code 4 returns the body as one string. The reply parcel is recycled right after the
        // read, so the value has to be taken out before the recycle call.
        Parcel transactForResult = transactForResult(4, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel transactForResult = transactForResult(9, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel transactForResult = transactForResult(3, obtainParcel());
        // The list is read with ParcelUtils' class loader so its elements can be unparcelled, and
        // the untyped ArrayList is returned as it is.
        ArrayList readList = transactForResult.readArrayList(ParcelUtils.CLASS_LOADER);
        transactForResult.recycle();
        return readList;
    }

    @Override
    public final void recordImpression(IObjectWrapper view) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The view goes across as a strong binder, so the remote side receives the wrapper object
        // itself rather than a copy.
        ParcelUtils.writeStrongInterface(obtainParcel, view);
        // Sent one-way with transactOneway and no reply is read, so nothing comes back from the remote
        // side.
        transactOneway(11, obtainParcel);
    }

    @Override
    public final void trackViews(IObjectWrapper view, IObjectWrapper clickableAssets, IObjectWrapper nonClickableAssets) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The three wrappers are written in this order, and the remote reader for code 22 must
        // read them in the same order; swapping two lines would swap the clickable and
        // non-clickable assets.
        ParcelUtils.writeStrongInterface(obtainParcel, view);
        ParcelUtils.writeStrongInterface(obtainParcel, clickableAssets);
        ParcelUtils.writeStrongInterface(obtainParcel, nonClickableAssets);
        transactOneway(22, obtainParcel);
    }

    @Override
    public final IObjectWrapper getMediaView() throws RemoteException {
        Parcel transactForResult = transactForResult(18, obtainParcel());
        // The reply carries only a binder, which Stub.asInterface turns into an IObjectWrapper for
        // the caller.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final NativeAdImage getMainImage() throws RemoteException {
        Parcel transactForResult = transactForResult(5, obtainParcel());
        // The main image comes back as a binder and is wrapped as a NativeAdImage through
        // NativeAdImageStub.
        NativeAdImage asInterface = NativeAdImageStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final double getStarRating() throws RemoteException {
        Parcel transactForResult = transactForResult(7, obtainParcel());
        double readDouble = transactForResult.readDouble();
        transactForResult.recycle();
        return readDouble;
    }

    @Override
    public final IObjectWrapper getWrappedAd() throws RemoteException {
        Parcel transactForResult = transactForResult(21, obtainParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final void untrackView(IObjectWrapper view) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, view);
        // Like recordImpression, this sends a single wrapper under its own code (12) and reads no
        // reply.
        transactOneway(12, obtainParcel);
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel transactForResult = transactForResult(15, obtainParcel());
        // The extras are read with Bundle.CREATOR through ParcelUtils, the same helper the other
        // methods use for parcel access.
        Bundle bundle = ParcelUtils.readParcelable(transactForResult, Bundle.CREATOR);
        transactForResult.recycle();
        return bundle;
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel transactForResult = transactForResult(17, obtainParcel());
        // The controller binder becomes a VideoController through BaseSession.asInterface, so
        // playback calls on the result also go over binder.
        VideoController controller = BaseSession.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return controller;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        Parcel transactForResult = transactForResult(2, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void handleClick(IObjectWrapper view) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, view);
        transactOneway(16, obtainParcel);
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel transactForResult = transactForResult(8, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        Parcel transactForResult = transactForResult(6, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void destroy() throws RemoteException {
        // The parcel carries no arguments, and the call is one-way, so it returns without waiting
        // for the remote side to finish.
        transactOneway(10, obtainParcel());
    }

    @Override
    public final boolean hasVideoContent() throws RemoteException {
        Parcel transactForResult = transactForResult(13, obtainParcel());
        // Booleans go over the wire as an int, so the encoding must match the remote writer's.
        boolean readBoolean = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final IObjectWrapper getAdChoicesView() throws RemoteException {
        Parcel transactForResult = transactForResult(20, obtainParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final boolean hasOverrideClickHandling() throws RemoteException {
        Parcel transactForResult = transactForResult(14, obtainParcel());
        // Uses the same int-to-boolean reading as hasVideoContent: any nonzero value means true.
        boolean readBoolean = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return readBoolean;
    }

    /**
     * Code 19, the one code this proxy had not used. The tree has no proxy of the attribution-info
     * binder: an in-process one is answered as it is, one of another process as none.
     */
    @Override
    public final AdChoicesInfo getIcon() throws RemoteException {
        Parcel transactForResult = transactForResult(19, obtainParcel());
        IBinder binder = transactForResult.readStrongBinder();
        transactForResult.recycle();
        if (binder != null) {
            // queryLocalInterface gives back the local object only when the binder lives in this
            // process. For a binder from another process the check fails and the code falls
            // through to the warning.
            IInterface local = binder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (local instanceof AdChoicesInfo) {
                return (AdChoicesInfo) local;
            }
            AdsLog.warn("Attribution info of another process is not supported.");
        }
        // Null covers both an empty reply and a binder from another process.
        return null;
    }
}
