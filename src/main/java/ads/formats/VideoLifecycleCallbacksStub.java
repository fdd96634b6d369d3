package ads.formats;

import android.os.Parcel;

public abstract class VideoLifecycleCallbacksStub extends BinderBase implements AdEventCallbacks
{
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
    
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        switch (code) {
            default: {
                return false;
            }
            case 5: {
                this.onFlagEvent(ParcelUtil.readFlag(data));
                break;
            }
            case 4: {
                this.onFourthEvent();
                break;
            }
            case 3: {
                this.onThirdEvent();
                break;
            }
            case 2: {
                this.onSecondEvent();
                break;
            }
            case 1: {
                this.onFirstEvent();
                break;
            }
        }
        // Every handled code replies with only the no-exception marker.
        reply.writeNoException();
        return true;
    }
}
