/*
 * Server side of a binder interface for a unified native ad. dispatchTransaction maps each
 * transaction code to one AdViewInterface method implemented by a subclass, reads any arguments
 * from the request parcel and writes the reply. Each handled code writes writeNoException before
 * any result, so the caller's readException sees success first. Unhandled codes return false.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

public abstract class UnifiedNativeAdStub extends BinderBase implements AdViewInterface {
    public UnifiedNativeAdStub() {
        // Passes the interface descriptor that identifies this binder interface to BinderBase.
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel what, Parcel where, int flags) throws RemoteException {
        switch (code) {
            case 2: {
                String result = getHeadline();
                where.writeNoException();
                where.writeString(result);
                return true;
            }
            case 3: {
                // The image list is written with writeList, so its elements must be types that
                // Parcel can write.
                List result = getImages();
                where.writeNoException();
                where.writeList(result);
                return true;
            }
            case 4: {
                String result = getBody();
                where.writeNoException();
                where.writeString(result);
                return true;
            }
            case 5: {
                // Interface results go through ParcelUtils.writeStrongInterface so the caller
                // receives a binder it can call back on.
                IInterface result = getIcon();
                where.writeNoException();
                ParcelUtils.writeStrongInterface(where, result);
                return true;
            }
            case 6: {
                String result = getCallToAction();
                where.writeNoException();
                where.writeString(result);
                return true;
            }
            case 7: {
                String result = getAdvertiser();
                where.writeNoException();
                where.writeString(result);
                return true;
            }
            case 8: {
                // The star rating is sent as a raw double.
                double result = getStarRating();
                where.writeNoException();
                where.writeDouble(result);
                return true;
            }
            case 9: {
                String result = getStore();
                where.writeNoException();
                where.writeString(result);
                return true;
            }
            case 10: {
                String result = getPrice();
                where.writeNoException();
                where.writeString(result);
                return true;
            }
            case 11: {
                IInterface result = getVideoController();
                where.writeNoException();
                ParcelUtils.writeStrongInterface(where, result);
                return true;
            }
            case 12: {
                String result = getBodyText();
                where.writeNoException();
                where.writeString(result);
                return true;
            }
            case 13: {
                // destroy has no result, so only the success header is written.
                destroy();
                where.writeNoException();
                return true;
            }
            case 14: {
                IInterface result = getAdChoicesIcon();
                where.writeNoException();
                ParcelUtils.writeStrongInterface(where, result);
                return true;
            }
            case 15: {
                // Reads the Bundle argument from the request parcel with Bundle.CREATOR before
                // calling trackImpression.
                trackImpression(ParcelUtils.readParcelable(what, Bundle.CREATOR));
                where.writeNoException();
                return true;
            }
            case 16: {
                // Takes the same Bundle argument as code 15; the click result is written back as a
                // boolean.
                boolean result = performClick(ParcelUtils.readParcelable(what, Bundle.CREATOR));
                where.writeNoException();
                ParcelUtils.writeBoolean(where, result);
                return true;
            }
            case 17: {
                reportTouchEvent(ParcelUtils.readParcelable(what, Bundle.CREATOR));
                where.writeNoException();
                return true;
            }
            case 18: {
                IInterface result = getWrappedAd();
                where.writeNoException();
                ParcelUtils.writeStrongInterface(where, result);
                return true;
            }
            case 19: {
                IInterface result = getMediaContent();
                where.writeNoException();
                ParcelUtils.writeStrongInterface(where, result);
                return true;
            }
            case 20: {
                Bundle result = getExtras();
                where.writeNoException();
                // Extras are returned as a parcelable Bundle.
                ParcelUtils.writeParcelable(where, result);
                return true;
            }
            case 21: {
                IBinder binder = what.readStrongBinder();
                UnconfirmedClickListener listener;
                // A null binder is passed on to setListener as a null listener.
                if (binder == null) {
                    listener = null;
                } else {
                    // Use the local listener when the binder lives in this process, else a proxy.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
                    // queryLocalInterface returns null for a binder from another process, and null
                    // fails instanceof, so that case takes the proxy branch.
                    listener = local instanceof UnconfirmedClickListener
                        ? (UnconfirmedClickListener) local
                        : new UnconfirmedClickListenerProxy(binder);
                }
                setListener(listener);
                where.writeNoException();
                return true;
            }
            case 22: {
                recordClick();
                where.writeNoException();
                return true;
            }
            default:
                // Codes outside 2 to 22 return false and leave the reply untouched.
                return false;
        }
    }
}
