package ads.formats;

import android.content.Context;

/**
 * The ad-shield part of an ad web view's components (NativeAdComponents.create): it is made with
 * the application context (the given one when there is none). It is also the Clearcut logger a
 * ClearcutLogEvent is written through: while enabled, writer (the ads module's IClearcut,
 * ClearcutProxy) takes the event. Only AdShieldInitializer, out of the build, would set them.
 */
public final class AdShieldClient {
    public final Context context;
    public boolean enabled;
    public RemoteBridgeService writer;

    public AdShieldClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
