package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy where each method sends one transaction code and reads a typed reply. Codes and
 * argument order must match the remote stub for the descriptor passed to the constructor.
 */
public final class NativeAppInstallAdMapperProxy extends ProxyBase implements NativeAdContent {
    public NativeAppInstallAdMapperProxy(IBinder iBinder) {
        // This descriptor must match the remote interface's exactly for transactions to be
        // accepted.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final String getBody() {
        // The reply is read before recycle; reading after recycle would use a pooled parcel.
        Parcel transactForResult = transactForResult(4, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getCallToAction() {
        Parcel transactForResult = transactForResult(9, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final List getImages() {
        Parcel transactForResult = transactForResult(3, obtainParcel());
        // The list is read fully into an ArrayList before the parcel is recycled.
        ArrayList readList = ParcelUtil.readList(transactForResult);
        transactForResult.recycle();
        return readList;
    }

    @Override
    public final void recordImpression(d.a.b.b.d.WrappedObject view) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeWrapped(obtainParcel, view);
        // Sent with transactOneway and no reply is read, so nothing comes back from the remote
        // side.
        transactOneway(11, obtainParcel);
    }

    @Override
    public final void trackViews(d.a.b.b.d.WrappedObject view, d.a.b.b.d.WrappedObject clickableAssets, d.a.b.b.d.WrappedObject nonClickableAssets) {
        // The three wrapped objects are written in this order and read positionally on the remote
        // side.
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeWrapped(obtainParcel, view);
        ParcelUtil.writeWrapped(obtainParcel, clickableAssets);
        ParcelUtil.writeWrapped(obtainParcel, nonClickableAssets);
        transactOneway(22, obtainParcel);
    }

    @Override
    public final d.a.b.b.d.WrappedObject getMediaView() {
        Parcel transactForResult = transactForResult(18, obtainParcel());
        d.a.b.b.d.WrappedObject asInterface = d.a.b.b.d.WrappedObject.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final NativeAdImage getMainImage() {
        Parcel transactForResult = transactForResult(5, obtainParcel());
        NativeAdImage asInterface = NativeAdImageStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final double getStarRating() {
        Parcel transactForResult = transactForResult(7, obtainParcel());
        double readDouble = transactForResult.readDouble();
        transactForResult.recycle();
        return readDouble;
    }

    @Override
    public final d.a.b.b.d.WrappedObject getPrice() {
        Parcel transactForResult = transactForResult(21, obtainParcel());
        d.a.b.b.d.WrappedObject asInterface = d.a.b.b.d.WrappedObject.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final void untrackView(d.a.b.b.d.WrappedObject view) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeWrapped(obtainParcel, view);
        transactOneway(12, obtainParcel);
    }

    @Override
    public final Bundle getExtras() {
        Parcel transactForResult = transactForResult(15, obtainParcel());
        // The Bundle is rebuilt through Bundle.CREATOR before the parcel is recycled.
        Bundle bundle = ParcelUtil.readParcelable(transactForResult, Bundle.CREATOR);
        transactForResult.recycle();
        return bundle;
    }

    @Override
    public final VideoController getVideoController() {
        Parcel transactForResult = transactForResult(17, obtainParcel());
        // The binder is turned into a VideoController before the reply parcel is recycled.
        VideoController controller = BaseSession.fromBinder(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return controller;
    }

    @Override
    public final String getHeadline() {
        Parcel transactForResult = transactForResult(2, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void handleClick(d.a.b.b.d.WrappedObject view) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeWrapped(obtainParcel, view);
        transactOneway(16, obtainParcel);
    }

    @Override
    public final String getStore() {
        Parcel transactForResult = transactForResult(8, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getAdvertiser() {
        Parcel transactForResult = transactForResult(6, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void destroy() {
        // Carries no arguments; the parcel holds only what obtainParcel writes.
        transactOneway(10, obtainParcel());
    }

    @Override
    public final boolean hasVideoContent() {
        Parcel transactForResult = transactForResult(13, obtainParcel());
        // Booleans go through ParcelUtil, so the encoding must match the remote writer's.
        boolean readBoolean = ParcelUtil.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final d.a.b.b.d.WrappedObject getAdChoicesView() {
        Parcel transactForResult = transactForResult(20, obtainParcel());
        d.a.b.b.d.WrappedObject asInterface = d.a.b.b.d.WrappedObject.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final boolean hasOverrideClickHandling() {
        Parcel transactForResult = transactForResult(14, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }
}
