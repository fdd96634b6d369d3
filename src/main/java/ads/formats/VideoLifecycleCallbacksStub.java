/*
 * Receives binder transactions for the video lifecycle callbacks interface and calls the matching
 * abstract AdEventCallbacks method. Codes 1 to 4 take no arguments, and code 5 reads one boolean.
 * Every handled code replies with only the no-exception header, and unknown codes return false.
 */
package ads.formats;

import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.f.BinderBase;

public abstract class VideoLifecycleCallbacksStub extends BinderBase implements AdEventCallbacks
{
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
    
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
            default: {
                return false;
            }
            case 5: {
                // Code 5 is the only one that reads from data: one boolean, decoded with
                // ParcelUtils.
                this.setImmersiveMode(d.a.b.b.f.b.ParcelUtils.readBoolean(data));
                break;
            }
            case 4: {
                this.onAdLeftApplication();
                break;
            }
            case 3: {
                this.onAdOpened();
                break;
            }
            case 2: {
                this.onAdClicked();
                break;
            }
            case 1: {
                this.onAdImpression();
                break;
            }
        }
        // Reached by every handled code, so the caller gets a successful reply with no payload.
        reply.writeNoException();
        return true;
    }
}
