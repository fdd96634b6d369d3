/*
 * Receives binder transactions for the custom rendered ad interface named in the constructor. It
 * turns each transaction code into a call on an abstract NativeAdCallbacks method that a subclass
 * implements. Codes 1 and 2 return a string in the reply. Codes 3 to 5 return only the
 * no-exception header, and any other code is reported as unhandled.
 */
package ads.formats;

import d.a.b.b.d.IObjectWrapper;

import android.os.Parcel;

public abstract class CustomRenderedAdStub extends d.a.b.b.f.f.BinderBase implements NativeAdCallbacks
{
    public CustomRenderedAdStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }
    
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws android.os.RemoteException {
        switch (code) {
            default: {
                // Returning false reports the code as not handled, and nothing is written to
                // reply.
                return false;
            }
            case 5: {
                this.destroy();
                break;
            }
            case 4: {
                this.recordImpression();
                break;
            }
            case 3: {
                // The argument arrives as a strong binder and is turned back into an
                // IObjectWrapper before the call.
                this.setMediaView(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            }
            case 2: {
                final String content = this.getContent();
                // The no-exception header must come before the payload, because the reading side
                // checks it first.
                reply.writeNoException();
                reply.writeString(content);
                return true;
            }
            case 1: {
                final String title = this.getAdvertiser();
                reply.writeNoException();
                reply.writeString(title);
                return true;
            }
        }
        // Shared tail for codes 3, 4 and 5, which write no payload.
        reply.writeNoException();
        return true;
    }
}
