/*
 * Server-side binder stub for a native content ad. The constructor registers the interface
 * descriptor with BinderBase, and dispatchTransaction decodes transaction codes 2 through 17,
 * calls the accessor or action that a subclass implements, and writes the outcome to the reply
 * parcel. Any other code returns false and writes nothing.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

public abstract class NativeContentAdStub extends BinderBase implements NativeAdInterface2 {
    public NativeContentAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    // Maps each binder transaction code to the matching accessor and writes its result to the reply.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every handled case calls writeNoException before writing any payload, so the client
        // reads the status first and the value after it. Interface results (codes 2, 6, 11, 15 and
        // 16) go through ParcelUtils.writeStrongInterface, and string results (codes 3, 5, 7, 8
        // and 17) use writeString.
        switch (code) {
            case 2: {
                IInterface binder = getAdView2();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, binder);
                return true;
            }
            case 3: {
                String value = getHeadline();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 4: {
                List images = getImages();
                reply.writeNoException();
                // writeList accepts only elements that Parcel.writeValue can serialize and throws
                // at runtime on any other type, so getImages must return such elements.
                reply.writeList(images);
                return true;
            }
            case 5: {
                String value = getBody();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 6: {
                IInterface binder = getAdChoicesInfo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, binder);
                return true;
            }
            case 7: {
                String value = getAdvertiser();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 8: {
                String value = getPrice();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 9: {
                Bundle extras = getExtras();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, extras);
                return true;
            }
            // Destroy reads no arguments and returns no value, so only the success status goes
            // into the reply.
            case 10:
                destroy();
                reply.writeNoException();
                return true;
            case 11: {
                IInterface binder = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, binder);
                return true;
            }
            case 12:
                // The Bundle argument is read from data, and nothing beyond the status is written
                // back, unlike code 13.
                recordImpression(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 13: {
                // This is the only action whose result goes back to the client, as a boolean
                // written after the status.
                boolean result = recordClick(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, result);
                return true;
            }
            case 14:
                // Like code 12, it reads a Bundle and replies with the status only.
                trackImpression(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 15: {
                IInterface binder = getIcon();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, binder);
                return true;
            }
            case 16: {
                IInterface binder = getMediaContent();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, binder);
                return true;
            }
            case 17: {
                String value = getCallToAction();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
        }
        return false;
    }
}
