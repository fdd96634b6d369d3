/*
 * Hands out one shared ActivityTracker and guards all access to it with a single lock, so tracker
 * creation, listener registration and reads never overlap. Every entry point first requires
 * PlatformVersion.isAtLeastIceCreamSandwich(), and initialize and addListener also require the
 * LIFECYCLE_TRACKING flag. The tracker is created lazily by whichever of initialize or addListener
 * runs first, so listeners can be added before tracking starts. initialize starts the tracker
 * against the Application and succeeds at most once, and the getters return null until a tracker
 * exists.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import com.google.android.gms.common.util.PlatformVersion;

@Keep
public final class AppLifecycleManager {
    public final Object lock = new Object();
    public ActivityTracker tracker = null;
    /**
     * Set only after the tracker has started, so a call that returns early at any gate leaves this
     * false and a later call can try again.
     */
    public boolean initialized = false;

    public final void initialize(Context context) {
        synchronized (this.lock) {
            if (this.initialized) {
                return;
            }
            boolean gateEnabled = PlatformVersion.isAtLeastIceCreamSandwich();
            if (!gateEnabled) {
                return;
            }
            gateEnabled = FlagStore.getMetricsSink().fetchFlag(Flags2.LIFECYCLE_TRACKING).booleanValue();
            if (!gateEnabled) {
                return;
            }
            Context applicationContext = context.getApplicationContext();
            // Some contexts return null here, so the given context itself is tested for being an
            // Application instead.
            if (applicationContext == null) {
                applicationContext = context;
            }
            Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
            // Registering for activity callbacks needs an Application; without one nothing starts
            // and initialized stays false.
            if (application == null) {
                AdsLog.warn("Can not cast Context to Application");
                return;
            }
            gateEnabled = this.tracker == null;
            if (gateEnabled) {
                this.tracker = new ActivityTracker();
            }
            ActivityTracker activityTracker = this.tracker;
            activityTracker.start(application, context);
            this.initialized = true;
        }
    }

    /**
     * Does not check initialized, so a listener added before initialize is held by the tracker
     * that initialize later starts.
     */
    public final void addListener(LifecycleCallback2 listener) {
        synchronized (this.lock) {
            boolean gateEnabled = PlatformVersion.isAtLeastIceCreamSandwich();
            if (!gateEnabled) {
                return;
            }
            gateEnabled = FlagStore.getMetricsSink().fetchFlag(Flags2.LIFECYCLE_TRACKING).booleanValue();
            if (!gateEnabled) {
                return;
            }
            gateEnabled = this.tracker == null;
            if (gateEnabled) {
                this.tracker = new ActivityTracker();
            }
            ActivityTracker activityTracker = this.tracker;
            activityTracker.addListener(listener);
        }
    }

    /**
     * Unlike initialize and addListener, this and getContext skip the flag check; they return null
     * only below the platform version or when no tracker was ever created.
     */
    public final Activity getCurrentActivity() {
        synchronized (this.lock) {
            boolean gateEnabled = PlatformVersion.isAtLeastIceCreamSandwich();
            if (!gateEnabled) {
                return null;
            }
            if (this.tracker != null) {
                return this.tracker.getActivity();
            }
            return null;
        }
    }

    public final Context getContext() {
        synchronized (this.lock) {
            boolean gateEnabled = PlatformVersion.isAtLeastIceCreamSandwich();
            if (!gateEnabled) {
                return null;
            }
            if (this.tracker != null) {
                return this.tracker.getContext();
            }
            return null;
        }
    }
}
