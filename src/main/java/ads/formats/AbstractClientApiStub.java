/*
 * Receives Binder transactions for a client API and turns each transaction code into a call on one
 * of the abstract factory methods left to subclasses. asInterface is the entry point for callers
 * holding an IBinder: it returns the local implementation when the binder has one registered under
 * the interface descriptor, and otherwise wraps the binder in ClientApiProxy. dispatchTransaction
 * unpacks the arguments from the incoming Parcel, calls the matching method and writes the
 * returned interface back into the reply.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;
import com.google.android.gms.internal.ads.zzjn;

public abstract class AbstractClientApiStub extends BinderBase implements AdOverlayProvider {
    public AbstractClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    /**
     * A null binder yields null. A binder living in this process answers queryLocalInterface with
     * its own object, which is returned directly so no proxy is built; any other binder gets a new
     * ClientApiProxy on every call.
     */
    public static AdOverlayProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IClientApi");
        if (queryLocalInterface instanceof AdOverlayProvider) {
            return (AdOverlayProvider) queryLocalInterface;
        }
        return new ClientApiProxy(iBinder);
    }

    /**
     * Each case reads its arguments in exactly the order the caller wrote them to the Parcel, so
     * reordering one read shifts every later one. Binder-typed arguments arrive as strong binders
     * and are converted with the matching asInterface helper.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        IInterface createBannerAdManager;
        switch (code) {
            case 1:
                // Codes 1 and 2 share one argument layout: a wrapped object, a zzjn parcelable, a
                // string, an adapter creator binder and an int. Code 10 uses the same layout
                // without the adapter creator.
                createBannerAdManager = createBannerAdManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, zzjn.CREATOR), data.readString(), AdapterCreatorStub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 2:
                createBannerAdManager = createInterstitialAdManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, zzjn.CREATOR), data.readString(), AdapterCreatorStub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 3:
                createBannerAdManager = createAdLoaderBuilder(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), AdapterCreatorStub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 4:
                createBannerAdManager = getMobileAdsSettingsManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 5:
                createBannerAdManager = createNativeAdViewDelegate(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 6:
                createBannerAdManager = createRewardedVideoAd(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), AdapterCreatorStub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 7:
                createBannerAdManager = createInAppPurchaseManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 8:
                createBannerAdManager = createAdOverlay(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 9:
                createBannerAdManager = getMobileAdsSettingsManagerWithClientJarVersion(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 10:
                createBannerAdManager = createSearchAdManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, zzjn.CREATOR), data.readString(), data.readInt());
                break;
            case 11:
                createBannerAdManager = createNativeAdViewHolderDelegate(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            // An unknown code returns false without touching the reply, signalling that the
            // transaction was not handled here.
            default:
                return false;
        }
        // Every handled code ends the same way. The no-exception marker is written first and the
        // returned interface second, which is the order a reader of the reply expects.
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, createBannerAdManager);
        return true;
    }
}
