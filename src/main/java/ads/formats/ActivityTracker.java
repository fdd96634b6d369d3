/*
 * Tracks the current activity and a foreground flag, all guarded by one lock. Nothing is tracked
 * until start registers the application's lifecycle callbacks. After that, creation and start
 * record the activity, and destruction clears it. Resume and pause go through setForeground, which
 * records the activity and tells the listeners when the flag flips.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * AppLifecycleManager's tracker of the app's activities: start registers it with the application,
 * getActivity/getContext give the current activity and the context it started with, and its
 * listeners hear the foreground state when an activity resumes (true) or pauses (false) and the
 * state changes. Written from AppLifecycleManager's calls.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Guards every field below; setForeground calls its listeners only after releasing it.
     */
    public final Object lock = new Object();
    public final List<LifecycleCallback2> listeners = new ArrayList<>();
    public Activity activity;
    public Context context;
    public boolean foreground;
    public boolean started;

    /**
     * A second call returns at once, so the callbacks are registered only once. The stored context
     * is always the application, while an activity passed in only seeds the current activity.
     */
    public final void start(Application application, Context context) {
        synchronized (this.lock) {
            if (this.started) {
                return;
            }
            application.registerActivityLifecycleCallbacks(this);
            if (context instanceof Activity) {
                this.activity = (Activity) context;
            }
            this.context = application;
            this.started = true;
        }
    }

    public final void addListener(LifecycleCallback2 listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    public final Activity getActivity() {
        synchronized (this.lock) {
            return this.activity;
        }
    }

    public final Context getContext() {
        synchronized (this.lock) {
            return this.context;
        }
    }

    /**
     * The activity is recorded even when the state is unchanged, but listeners hear only a flip:
     * two resumes in a row notify once. The list is copied under the lock so listeners run without
     * it and may add listeners; one that throws is logged and the rest are still told.
     */
    private void setForeground(Activity activity, boolean foreground) {
        List<LifecycleCallback2> toNotify;
        synchronized (this.lock) {
            this.activity = activity;
            if (this.foreground == foreground) {
                return;
            }
            this.foreground = foreground;
            toNotify = new ArrayList<>(this.listeners);
        }
        for (LifecycleCallback2 listener : toNotify) {
            try {
                listener.apply(foreground);
            } catch (Exception e) {
                AdsLog.errorWithThrowable("A foreground-state listener threw.", e);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (this.lock) {
            this.activity = activity;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        synchronized (this.lock) {
            this.activity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        setForeground(activity, true);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        setForeground(activity, false);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.lock) {
            // Clears only when the destroyed activity is the current one, so an older activity's
            // destruction does not wipe a newer current activity.
            if (this.activity == activity) {
                this.activity = null;
            }
        }
    }
}
