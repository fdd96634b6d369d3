/*
 * Server-side binder stub that maps incoming transaction codes 2 through 19 onto the abstract
 * NativeAdDelegate getters and actions that a subclass supplies. For each handled code it calls
 * the method, writes the no-exception header to the reply, then writes the result if there is one,
 * and returns true. Code 1, codes above 19 and any other unhandled code return false without
 * writing to the reply.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

public abstract class NativeAppInstallAdStub extends BinderBase implements NativeAdDelegate {

    public NativeAppInstallAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    /**
     * parcel holds the incoming data and parcel2 the reply; the final int argument is never read.
     */
    @Override
    public final boolean dispatchTransaction(int what, Parcel parcel, Parcel parcel2, int i) throws RemoteException {
        String str;
        IInterface binder;
        switch (what) {
            case 2:
                binder = getImage();
                // The no-exception header is written only after the getter returns, so a getter
                // that throws leaves the reply without it and the exception propagates out of this
                // method.
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, binder);
                break;
            case 3:
                str = getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 4:
                // The list goes through Parcel.writeList, so its elements must be types a Parcel
                // can write.
                List images = getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                break;
            case 5:
                str = getBody();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 6:
                binder = getIcon();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, binder);
                break;
            case 7:
                str = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 8:
                double starRating = getStarRating();
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                break;
            case 9:
                str = getStore();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 10:
                str = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 11:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, extras);
                break;
            // destroy returns nothing, so only the header goes into the reply.
            case 12:
                destroy();
                parcel2.writeNoException();
                break;
            case 13:
                binder = getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, binder);
                break;
            // Codes 14 to 16 first read a Bundle from the incoming parcel through Bundle.CREATOR
            // and hand it to the delegate method.
            case 14:
                reportTouchEvent(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 15:
                // Of these three actions, only this one sends a result back: the boolean from
                // recordImpression.
                boolean recorded = recordImpression(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, recorded);
                break;
            case 16:
                setOverrideClick(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 17:
                binder = getAdChoicesContent();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, binder);
                break;
            case 18:
                binder = getMediaContent();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, binder);
                break;
            case 19:
                str = getMediationAdapterClassName();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            // Unhandled codes return false before any write, which leaves the reply empty.
            default:
                return false;
        }
        return true;
    }
}
