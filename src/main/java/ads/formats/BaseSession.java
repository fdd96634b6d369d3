package ads.formats;

import d.a.b.b.f.f.Decent;

/**
 * Binder-side base of a video controller: a local VideoController that can be handed across as a
 * binder under the video-controller interface descriptor.
 */
public abstract class BaseSession extends Decent implements VideoController {
    public BaseSession() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }
}
