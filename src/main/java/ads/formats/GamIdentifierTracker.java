/*
 * Mirrors a viewability flag into enable or disable calls on the identifier service for the
 * current ad identifier. Each viewability change feeds updateEnabled, which calls out only when
 * the flag actually flips.
 */
package ads.formats;

import android.content.Context;
import android.text.TextUtils;

import ads.adapter.AdServiceLocator;

@Keep
public final class GamIdentifierTracker implements ResultCallback3 {

    public final Context context;
    public boolean enabled;
    public final Object lock;
    public String adIdentifier;

    public GamIdentifierTracker(Context context, String s) {
        Context context1;
        // The application context is preferred so that the tracker does not keep a shorter-lived
        // context such as an activity.
        if (context.getApplicationContext() != null) {
            context1 = context.getApplicationContext();
        } else {
            context1 = context;
        }
        this.context = context1;
        adIdentifier = s;
        enabled = false;
        lock = new Object();
    }

    public final void updateEnabled(boolean flag) {
        // If the service reports itself unavailable, the flag is left unchanged, so a later call
        // with the same value can still flip it.
        if (!AdServiceLocator.getIdentifier().isAvailable(context)) {
            return;
        }
        synchronized (lock) {
            if (enabled != flag) {
                enabled = flag;
                // With an empty identifier the new flag is still recorded, but no service call is
                // made.
                if (TextUtils.isEmpty(adIdentifier)) {
                    return;
                }
                if (enabled) {
                    AdServiceLocator.getIdentifier().enable(context, adIdentifier);
                } else {
                    AdServiceLocator.getIdentifier().disable(context, adIdentifier);
                }
                return;
            }
        }
    }

    @Override
    public final void onViewabilityChanged(ViewabilityState result) {
        updateEnabled(result.visible);
    }

    /**
     * This only replaces the identifier; the service is not told until the flag next flips.
     */
    public final void setAdIdentifier(String s) {
        adIdentifier = s;
    }
}
