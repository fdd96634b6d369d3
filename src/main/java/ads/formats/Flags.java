/*
 * Gates flag reads on a one-time setup: initialize() picks a context, opens the shared preferences
 * and then opens initLatch, while fetchFlag() waits on that latch and reads stored values only
 * once setup has succeeded. Both sides share lock, initialized and prefs.
 */
package ads.formats;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.ConditionVariable;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

@Keep
public final class Flags {
    public Context context;
    public volatile boolean initialized = false;
    public SharedPreferences prefs = null;
    public final Object lock = new Object();
    public final ConditionVariable initLatch = new ConditionVariable();

    public final <T> T fetchFlag(FlagKey<T> flag) {
        // block returns false if the latch is still closed after 5000 ms, so a read with no
        // initialize() call fails instead of hanging.
        if (!this.initLatch.block(5000L)) {
            throw new IllegalStateException("Flags.initialize() was not called!");
        }
        // Until initialize() has stored the preferences, the flag's default is used.
        if (!this.initialized || this.prefs == null) {
            synchronized (this.lock) {
                // Rechecked under lock so that a read racing a finishing initialize() sees
                // initialized and prefs set together.
                if (!this.initialized || this.prefs == null) {
                    return flag.getDefaultValue();
                }
            }
        }
        // The first commit ran the task through TaskRunner.runWithContext(context, task), which
        // exists nowhere (the tree's TaskRunner is an unrelated Runnable), so it runs here.
        return (T) new CallableTask(this, flag).call();
    }

    public final void initialize(Context context) {
        // Unlocked fast path on the volatile flag; the second check inside the lock stops two
        // threads from both running setup.
        if (this.initialized) {
            return;
        }
        synchronized (this.lock) {
            if (this.initialized) {
                return;
            }
            // The stored context is the application context when there is one, else the context
            // that was passed in.
            this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
            try {
                // Preferences come from the remote context, else the application context, else the
                // given context.
                Context prefsContext = GooglePlayServicesUtilLight.getRemoteContext(context);
                if (prefsContext == null) {
                    if (context != null) {
                        prefsContext = context.getApplicationContext();
                        if (prefsContext == null) {
                            prefsContext = context;
                        }
                    } else {
                        return;
                    }
                }
                FlagStore.getEventTracker();
                this.prefs = prefsContext.getSharedPreferences("google_ads_flags", 0);
                this.initialized = true;
            } finally {
                // Opened in finally, so waiting readers are released even when setup throws or
                // returns early, and they then get default values.
                this.initLatch.open();
            }
        }
    }

    public static SharedPreferences getPrefs(Flags flags) {
        return flags.prefs;
    }
}
