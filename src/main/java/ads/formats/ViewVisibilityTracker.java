/*
 * Tracks whether one weakly held View is actually on screen, and records when it became visible.
 * checkVisibility combines the view's own visibility, its visible rectangles, screen power,
 * keyguard state and window visibility. It runs on layout and scroll callbacks, on attach and
 * detach, on activity lifecycle events and on screen broadcasts. setView swaps the tracked view
 * and moves the listeners; attachListeners and detachListeners are paired, so that observers, the
 * receiver and lifecycle callbacks are removed again. The result is read through getVisibleSince,
 * where -3 and -2 are sentinels and any other value is an elapsedRealtime timestamp.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class ViewVisibilityTracker implements Application.ActivityLifecycleCallbacks, View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Shared by all instances; scheduleCheck posts to it, so the extra check runs on the main
     * thread after the current callback returns.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only when the context is itself an Application, and lifecycle callbacks are registered
     * only in that case.
     */
    public Application application;
    public final PowerManager powerManager;
    public final Context context;
    public final RequestContext host;
    /**
     * A window visibility reported by the activity lifecycle, which replaces the view's own while
     * it is not -1. The values 0 and 4 are View.VISIBLE and View.INVISIBLE.
     */
    public int forcedVisibility = -1;
    public final KeyguardManager keyguardManager;
    public WeakActivityCallbacks lifecycleCallbacks;
    /**
     * Remembers the observer the listeners were added to, so detachListeners can remove them from
     * that observer even if the view's current observer has changed.
     */
    public WeakReference<ViewTreeObserver> observerRef;
    public BroadcastReceiver screenReceiver;
    public boolean visible = false;
    /**
     * Weak, so the tracker does not keep the view alive; a cleared reference is treated as no
     * view.
     */
    public WeakReference<View> viewRef;
    // -3: no view, -2: view not visible, otherwise the time it became visible.
    public long visibleSinceMillis = -3;

    public ViewVisibilityTracker(RequestContext host, View view) {
        this.host = host;
        this.context = host.context;
        this.powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        this.keyguardManager = (KeyguardManager) this.context.getSystemService(Context.KEYGUARD_SERVICE);
        if (this.context instanceof Application) {
            Application app = (Application) this.context;
            this.application = app;
            // The callbacks object is built here, but it is registered in attachListeners and
            // unregistered in detachListeners.
            this.lifecycleCallbacks = new WeakActivityCallbacks(app, this);
        }
        setView(view);
    }

    public static void refreshVisibility(ViewVisibilityTracker tracker) {
        tracker.checkVisibility();
    }

    /**
     * Adds a second check on the main thread after the current callback; onActivityResumed and
     * onViewDetachedFromWindow use it.
     */
    public final void scheduleCheck() {
        mainHandler.post(new PostedCheck(this));
    }

    /**
     * Applies the value only when the activity's decor view shares a root with the tracked view,
     * so events from other activities are ignored. peekDecorView does not create a decor view, so
     * an activity that has none changes nothing.
     */
    public final void updateWindowState(Activity activity, int visibility) {
        if (this.viewRef != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View peekDecorView = window.peekDecorView();
                View trackedView = this.viewRef.get();
                if (trackedView != null && peekDecorView != null && trackedView.getRootView() == peekDecorView.getRootView()) {
                    this.forcedVisibility = visibility;
                }
            }
        }
    }

    public final void setView(View view) {
        boolean detached = true;
        View oldView = this.viewRef != null ? this.viewRef.get() : null;
        if (oldView != null) {
            // Listeners come off the old view before the new one is stored, so a swapped-out view
            // stops triggering checks.
            oldView.removeOnAttachStateChangeListener(this);
            detachListeners(oldView);
        }
        this.viewRef = new WeakReference<>(view);
        long state = -3;
        if (view != null) {
            // The view counts as attached unless it has no window token and window visibility 8
            // (View.GONE). Only in that case are tree, receiver and lifecycle listeners left for
            // onViewAttachedToWindow to add.
            if (!(view.getWindowToken() == null && view.getWindowVisibility() == 8)) {
                detached = false;
            }
            if (!detached) {
                attachListeners(view);
            }
            // Added even to a detached view, so that attaching it later starts tracking.
            view.addOnAttachStateChangeListener(this);
            // -2 means a view is present but has not yet been seen visible; a null view leaves the
            // value at -3.
            state = -2;
        }
        this.visibleSinceMillis = state;
    }

    /**
     * Updates visibleSinceMillis only when visibility changes, so the timestamp keeps the moment
     * the view became visible, not the time of the latest check. A null viewRef does nothing, and
     * a collected view resets the state to -3.
     */
    public final void checkVisibility() {
        boolean canBeSeen;
        boolean shownWhenLocked;
        if (this.viewRef != null) {
            View view = this.viewRef.get();
            if (view == null) {
                this.visibleSinceMillis = -3;
                this.visible = false;
                return;
            }
            boolean globalVisibleRect = view.getGlobalVisibleRect(new Rect());
            boolean localVisibleRect = view.getLocalVisibleRect(new Rect());
            // In the foreground the view can be seen. Otherwise it can be seen only while the
            // keyguard is up and its activity's window has FLAG_SHOW_WHEN_LOCKED.
            if (this.host.isAppForeground()) {
                canBeSeen = true;
            } else {
                boolean keyguardLocked = this.keyguardManager.inKeyguardRestrictedInputMode();
                if (keyguardLocked) {
                    Activity findActivity = AdUtil.findActivity(view);
                    if (findActivity != null) {
                        Window window = findActivity.getWindow();
                        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
                        shownWhenLocked = attributes != null && (attributes.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
                    } else {
                        shownWhenLocked = false;
                    }
                } else {
                    shownWhenLocked = false;
                }
                canBeSeen = shownWhenLocked;
            }
            int windowVisibility = view.getWindowVisibility();
            // A value forced by the lifecycle replaces the window's own; for example, 4 after
            // onActivityPaused makes the view count as hidden.
            if (this.forcedVisibility != -1) {
                windowVisibility = this.forcedVisibility;
            }
            boolean nowVisible = false;
            // Every condition must hold.
            if (view.getVisibility() == View.VISIBLE && view.isShown() && this.powerManager.isScreenOn() && canBeSeen && localVisibleRect && globalVisibleRect && windowVisibility == View.VISIBLE) {
                nowVisible = true;
            }
            if (this.visible != nowVisible) {
                if (nowVisible) {
                    this.visibleSinceMillis = SystemClock.elapsedRealtime();
                } else {
                    this.visibleSinceMillis = -2;
                }
                this.visible = nowVisible;
            }
        }
    }

    /**
     * Removes the listeners from both the remembered observer and the view's current one, because
     * the two can differ. Each step swallows its exceptions, so one failure does not stop the
     * later removals.
     */
    public final void detachListeners(View view) {
        try {
            if (this.observerRef != null) {
                ViewTreeObserver viewTreeObserver = this.observerRef.get();
                if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnScrollChangedListener(this);
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
                this.observerRef = null;
            }
        } catch (Exception ignored) {
        }
        try {
            ViewTreeObserver currentObserver = view.getViewTreeObserver();
            if (currentObserver.isAlive()) {
                currentObserver.removeOnScrollChangedListener(this);
                currentObserver.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception ignored) {
        }
        if (this.screenReceiver != null) {
            try {
                this.context.unregisterReceiver(this.screenReceiver);
            } catch (Exception ignored) {
            }
            this.screenReceiver = null;
        }
        if (this.application != null) {
            try {
                this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Turns -2 into -3 once the view has been collected, so callers can tell a lost view from a
     * hidden one. viewRef is read without a null check, which relies on setView having run, as the
     * constructor does.
     */
    public final long getVisibleSince() {
        if (this.visibleSinceMillis == -2 && this.viewRef.get() == null) {
            this.visibleSinceMillis = -3;
        }
        return this.visibleSinceMillis;
    }

    public final void attachListeners(View view) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            this.observerRef = new WeakReference<>(viewTreeObserver);
            viewTreeObserver.addOnScrollChangedListener(this);
            viewTreeObserver.addOnGlobalLayoutListener(this);
        }
        // The receiver is created once and kept until detachListeners clears it, so repeated
        // attaches do not register it twice.
        if (this.screenReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            this.screenReceiver = new ScreenReceiver(this);
            this.context.registerReceiver(this.screenReceiver, intentFilter);
        }
        if (this.application != null) {
            try {
                this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Created, started and resumed mark the window visible (0), and paused marks it invisible
        // (4); the other events only check again.
        updateWindowState(activity, 0);
        checkVisibility();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        checkVisibility();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        updateWindowState(activity, 4);
        checkVisibility();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        updateWindowState(activity, 0);
        checkVisibility();
        // Besides this immediate check, a second one is posted to run after the resume callback
        // returns.
        scheduleCheck();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        checkVisibility();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        updateWindowState(activity, 0);
        checkVisibility();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        checkVisibility();
    }

    @Override
    public final void onGlobalLayout() {
        checkVisibility();
    }

    @Override
    public final void onScrollChanged() {
        checkVisibility();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Attach and detach clear the forced value, so the view's own window visibility counts
        // again.
        this.forcedVisibility = -1;
        attachListeners(view);
        checkVisibility();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.forcedVisibility = -1;
        // The check runs before the listeners are removed, and the posted check runs again later
        // on the main thread.
        checkVisibility();
        scheduleCheck();
        detachListeners(view);
    }
}
