package ads.formats;

import android.content.Context;

/**
 * The ad-shield part of an ad web view's components (NativeAdComponents.create): it is made with
 * the application context (the given one when there is none).
 */
public final class AdShieldClient {
    public final Context context;

    public AdShieldClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
