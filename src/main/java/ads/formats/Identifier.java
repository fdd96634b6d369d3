package ads.formats;

import android.content.Context;

/**
 * The hub's link to the app-measurement (Scion) identifier service: GamIdentifierTracker asks
 * isAvailable and then enables or disables an ad identifier; the web-view clients register the
 * /logScionEvent handler only when isEnabled. The app bundles no measurement library (no file of
 * the tree names one), so the service is never available and never enabled.
 */
@ads.formats.Keep
public final class Identifier {
    public boolean isAvailable(Context context) {
        return false;
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    public void enable(Context context, String adIdentifier) {
    }

    public void disable(Context context, String adIdentifier) {
    }
}
