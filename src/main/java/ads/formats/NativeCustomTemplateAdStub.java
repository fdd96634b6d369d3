/*
 * Server-side binder stub for the custom template ad descriptor. asInterface turns an IBinder into
 * an AdManagerInterface, and dispatchTransaction maps transaction codes 1 through 11 onto the
 * abstract interface methods. Arguments are read from the request parcel, and every handled code
 * writes the no-exception header before its result.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

public abstract class NativeCustomTemplateAdStub extends BinderBase implements AdManagerInterface {
    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    public static AdManagerInterface asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // When the binder belongs to this process and already implements the interface, it is
        // returned directly and calls skip parceling; otherwise a proxy wraps it.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        return queryLocalInterface instanceof AdManagerInterface ? (AdManagerInterface) queryLocalInterface : new NativeCustomTemplateAdProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str;
        // Codes 1 and 4 produce strings and break to the shared reply at the end; every other
        // handled code writes its own reply and returns early.
        switch (i) {
            case 1:
                str = getParameter(parcel.readString());
                break;
            case 2:
                NativeAdImage asset = getAsset(parcel.readString());
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, asset);
                return true;
            case 3:
                List<String> assetNames = getAssetNames();
                parcel2.writeNoException();
                parcel2.writeStringList(assetNames);
                return true;
            case 4:
                str = getMediationName();
                break;
            case 5:
                loadUrl(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 6:
                pause();
                parcel2.writeNoException();
                return true;
            case 7:
                VideoController videoController = getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, videoController);
                return true;
            case 8:
                destroy();
                parcel2.writeNoException();
                return true;
            case 9:
                IObjectWrapper adView = getAdView();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, adView);
                return true;
            case 10:
                // The incoming binder is wrapped as an IObjectWrapper before the check, and the
                // answer is written back as a boolean.
                boolean isLoaded = isLoaded(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, isLoaded);
                return true;
            case 11:
                IObjectWrapper uniqueId = getUniqueId();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, uniqueId);
                return true;
            // Unknown codes return false, so the transaction counts as not handled here.
            default:
                return false;
        }
        // Shared reply for codes 1 and 4: the header first, then the string.
        parcel2.writeNoException();
        parcel2.writeString(str);
        return true;
    }
}
