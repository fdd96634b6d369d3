package ads.formats;

import android.os.IBinder;
import android.os.IInterface;

import d.a.b.b.f.f.BinderBase;

/**
 * Binder-side base of a video controller: a local VideoController that can be handed across as a
 * binder under the video-controller interface descriptor.
 */
public abstract class BaseSession extends BinderBase implements VideoController {
    public BaseSession() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * The tree has no proxy of the video controller binder: an in-process controller is answered
     * as it is, a controller in another process as none.
     */
    public static VideoController asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (local instanceof VideoController) {
            return (VideoController) local;
        }
        AdsLog.warn("Video controller of another process is not supported.");
        return null;
    }
}
