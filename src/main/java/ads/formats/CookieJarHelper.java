package ads.formats;

import android.content.Context;

/**
 * The hub's cookie jar. AdServiceConfig.create calls initialize(context) before it builds anything from
 * the context; what it sets up is in no file of the tree, so it does nothing here.
 */
@ads.formats.Keep
public final class CookieJarHelper {
    public void initialize(Context context) {
    }
}
