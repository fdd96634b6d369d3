package ads.formats;

import ads.dynamic.ObjectWrapper;

import android.os.Parcel;

public abstract class CustomRenderedAdStub extends BinderBase implements NativeAdCallbacks
{
    public CustomRenderedAdStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }
    
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        switch (code) {
            default: {
                return false;
            }
            case 5: {
                this.release();
                break;
            }
            case 4: {
                this.onDisplay();
                break;
            }
            case 3: {
                // Reads a binder from data and wraps it as an ObjectWrapper.
                this.setWebView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            }
            case 2: {
                final String content = this.getContent();
                // The marker must be written before the payload because the caller reads them in
                // that order.
                reply.writeNoException();
                reply.writeString(content);
                return true;
            }
            case 1: {
                final String title = this.getTitle();
                reply.writeNoException();
                reply.writeString(title);
                return true;
            }
        }
        reply.writeNoException();
        return true;
    }
}
