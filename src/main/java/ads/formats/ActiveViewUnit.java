package ads.formats;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import ads.adapter.AdServiceLocator;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * Determines viewability information for a specific view.
 *
 */
@Keep
@TargetApi(14)
public final class ActiveViewUnit implements Application.ActivityLifecycleCallbacks,
        View.OnAttachStateChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener {
    /**
     * Read once when the class loads; every unit shares it as the scroll throttle interval.
     */
    public static final long maxAgeMs = FlagStore.getMetricsSink().fetchFlag(
            Flags2.ACTIVE_VIEW_THROTTLE_MS).longValue();

    public final Rect screenRect;
    public final DisplayMetrics displayMetrics;
    public final WindowManager windowManager;
    public final PowerManager powerManager;
    public final KeyguardManager keyguardManager;
    public final HashSet<ResultCallback3> listeners = new HashSet<ResultCallback3>();

    /** Application context. */
    public final Context appContext;

    /** Target view. May be null. */
    public WeakReference<View> targetViewRef;

    /** View tree observer used to monitor view tree updates. May be null. */
    public WeakReference<ViewTreeObserver> observerRef;

    /** Used to throttle scroll event processing. */
    public Throttler throttle = new Throttler(ActiveViewUnit.maxAgeMs);

    /** Tracks whether the previous update results in visible. */
    public boolean wasVisible = false;

    /** If set, this value is used instead of the window visibility. */
    public int visibilityOverride = -1;

    /** Application used for activity lifecycle callbacks. May be null. */
    public Application application;

    /** Broadcast receiver for screen state changes. May be null. */
    public BroadcastReceiver screenReceiver;

    /**
     * Set only together with application, when the application context is an Application instance.
     */
    public ActivityLifecycleDispatcher activityCallbacks;


    /**
     * Constructs a new ActiveViewUnit.
     * @param context The current context to be monitored for tree updates.
     * @param targetView The target view for viewability computations. May be null.
     */
    public ActiveViewUnit(Context context, View targetView) {

        // Initialize context.
        appContext = context.getApplicationContext();

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        // Without an Application the activity lifecycle callbacks are never registered, and
        // visibilityOverride stays -1.
        if (appContext instanceof Application) {
            application = (Application) appContext;
            activityCallbacks = new ActivityLifecycleDispatcher((Application) appContext, this);
        }

        // Initialize the screen dimensions.
        displayMetrics = context.getResources().getDisplayMetrics();
        // Screen bounds are in device pixels, taken once here and never refreshed, so a later
        // rotation is not reflected.
        screenRect = new Rect();
        screenRect.right = windowManager.getDefaultDisplay().getWidth();
        screenRect.bottom = windowManager.getDefaultDisplay().getHeight();

        // Unhook the previous view.
        View previousView = targetViewRef != null ? targetViewRef.get() : null;
        if (previousView != null) {
            previousView.removeOnAttachStateChangeListener(this);
            unregisterListeners(previousView);
        }

        // Record the new target view.
        targetViewRef = new WeakReference<View>(targetView);
        if (targetView != null) {
            // Observers are only registered right away for views already attached to a window.
            if (AdServiceLocator.getDeviceInfo().isViewAttached(targetView)) {
                // Views that are not yet attached get their observers in onViewAttachedToWindow
                // instead.
                registerListeners(targetView);
            }

            // Added whether or not the view is attached, so every later attach and detach is seen.
            targetView.addOnAttachStateChangeListener(this);
        }
    }

    /**
     * Adds a listener to be notified of viewing updates.
     * @param listener The listener to be notified.
     */
    public final void addListener(ResultCallback3 listener) {
        // Add the listener to the list.
        listeners.add(listener);

        // Force an immediate callback.
        updateVisibility(3);
    }

    /**
    * Removes a listener from the update list.
     * @param listener The listener to be removed.
     */
    public final void removeListener(ResultCallback3 listener) {
        // Remove the listener from the list.
        listeners.remove(listener);
    }

    /**
     * Computes view visibility information and notifies the listeners.
     * @param updateType The type of update; 1 for scroll events, 2 for layout, 3 and 4 for other updates.
     */
    public final void updateVisibility(int updateType) {
        // Return early if there are no listeners.
        if (0 == listeners.size()) {
            // With nobody listening there is no reason to compute the state.
            return;
        }

        // Return early if we don't have a target view.
        if (null == targetViewRef) {
            return;
        }
        // The view is held weakly and may already be collected; updates still run and report it as
        // not visible.
        View targetView = targetViewRef.get();

        // Scroll updates are throttled.
        boolean isScroll = (1 == updateType);

        // Determine whether the view has been released.
        boolean isReleased = (targetView == null);

        // Obtain the current view information.
        Rect parentRect = new Rect();
        Rect globalVisibleRect = new Rect();
        Rect localVisibleRect = new Rect();
        Rect hitRect = new Rect();
        int[] locationOnScreen = new int[2];
        int[] locationInWindow = new int[2];
        boolean hasGlobalVisibleRect = false;
        boolean hasLocalVisibleRect = false;
        if (targetView != null) {
            hasGlobalVisibleRect = targetView.getGlobalVisibleRect(globalVisibleRect);
            hasLocalVisibleRect = targetView.getLocalVisibleRect(localVisibleRect);
            targetView.getHitRect(hitRect);
            // The location lookups may throw; failures are logged.
            try {
                targetView.getLocationOnScreen(locationOnScreen);
                targetView.getLocationInWindow(locationInWindow);
            } catch (Exception e) {
                AdsLog.errorWithThrowable("Failure getting view location.", e);
            }
            // Screen-space box of the view. For example, location (100, 200) with size 300x50
            // gives (100, 200, 400, 250).
            parentRect.left = locationOnScreen[0];
            parentRect.top = locationOnScreen[1];
            parentRect.right = parentRect.left + targetView.getWidth();
            parentRect.bottom = parentRect.top + targetView.getHeight();
        }

        // Get the current viewability.
        int windowVisible = targetView != null ? targetView.getWindowVisibility() : View.GONE;
        // An activity-derived override wins over the window visibility; -1 means no override is
        // set.
        int viewVisibility = visibilityOverride != -1 ? visibilityOverride : windowVisible;
        // Visibility needs every condition: the view is alive, the screen is active, both visible
        // rects are non-empty, and the visibility is VISIBLE.
        boolean isVisible = !isReleased
                && AdServiceLocator.getSignalFactory().isVisible(targetView, powerManager, keyguardManager)
                && hasGlobalVisibleRect
                && hasLocalVisibleRect
                && viewVisibility == View.VISIBLE;

        // Check the throttle.
        if (isScroll && !throttle.tryAcquire() && isVisible == wasVisible) {
            return;
        }

        // A scroll that keeps the view invisible does not need to be broadcast.
        if (!isVisible && !wasVisible && updateType == 1) {
            return;
        }

        // Gather ActiveView information.
        ViewabilityState state = new ViewabilityState(
                AdServiceLocator.getAppInfo().currentTimeMillis(),
                powerManager.isScreenOn(),
                targetView != null ? AdServiceLocator.getDeviceInfo().isViewAttached(targetView) : false,
                targetView != null ? targetView.getWindowVisibility() : View.GONE,
                scaleRect(screenRect),
                scaleRect(parentRect),
                scaleRect(globalVisibleRect),
                hasGlobalVisibleRect,
                scaleRect(localVisibleRect),
                hasLocalVisibleRect,
                scaleRect(hitRect),
                displayMetrics.density,
                isVisible);

        // Notify all listeners of the new information.
        for (ResultCallback3 listener : listeners) {
            // Listeners must not call addListener or removeListener from onCompleted, because the
            // set is being iterated; the iteration order is unspecified.
            listener.onViewabilityChanged(state);
        }

        // This is updated only after a broadcast, so skipped events compare against the last
        // reported value.
        wasVisible = isVisible;
    }

    /**
     * Runs an update of the given type on the passed ActiveViewUnit.
     * @param unit The target unit to be updated.
     */
    public static void notifyUpdate(ActiveViewUnit unit, int updateType) {
        unit.updateVisibility(updateType);
    }

    /**
     * Forces a visibility update of type 4.
     */
    public final void refreshVisibility() {
        updateVisibility(4);
    }

    /**
     * Post an update just onto the back of the queue.
     */
    public final void postUpdate() {
        // Post a new event to pickup state changes immediately.
        AdServiceLocator.getSignalFactory();
        // Posted rather than run inline so that it runs after the current UI-thread work
        // completes.
        ActivityInfo.handler.post(new TriggerTask(this));
    }

    /**
     * Converts device pixels to device independent pixels.
     * @param devicePx The pixels to be converted.
     * @return Integer The device independent pixels that were converted.
     */
    public final int toDp(int devicePx) {
        // Truncates toward zero. For example, 301 px at density 2.0 gives 150 dp.
        return (int) ((float) devicePx / displayMetrics.density);
    }

    /**
     * Converts a set of device pixel rectangles to device independent pixels.
     * @param devicePxRect The rect to convert.
     * @return Rect The outgoing converted rectangle.
     */
    public final Rect scaleRect(Rect devicePxRect) {
        // Convert the rect.
        Rect dpRect = new Rect(
                toDp(devicePxRect.left),
                toDp(devicePxRect.top),
                toDp(devicePxRect.right),
                toDp(devicePxRect.bottom));
        return dpRect;
    }

    /**
     * Registers the view tree, screen state and activity lifecycle listeners.
     * @param view The target view for which observers should be registered.
     */
    public final void registerListeners(View view) {
        // Add the global observers.
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A dead observer cannot take listeners; observerRef is left unchanged in that case.
        if (observer.isAlive()) {
            observerRef = new WeakReference<ViewTreeObserver>(observer);
            observer.addOnScrollChangedListener(this);
            observer.addOnGlobalLayoutListener(this);
        }

        // Register screen status listeners to monitor toggles.
        if (null == screenReceiver) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);

            screenReceiver = new ReceiverStub(this);
            AdServiceLocator.getClientInfo().registerReceiver(appContext, screenReceiver, filter);
        }

        // Register app states toggles.
        if (null != application) {
            try {
                application.registerActivityLifecycleCallbacks(activityCallbacks);

            } catch (Exception exception) {
                AdsLog.errorWithThrowable("Error registering activity lifecycle callbacks.", exception);
            }
        }
    }

    /**
     * Removes the view tree, screen state and activity lifecycle listeners.
     * @param view The view from which observers should be removed.
     */
    public final void unregisterListeners(View view) {
        // Remove the global observers.
        try {
            // The stored observer may differ from the view's current one, so both are cleared.
            if (null != observerRef) {
                ViewTreeObserver observer = observerRef.get();
                if (null != observer && observer.isAlive()) {
                    observer.removeOnScrollChangedListener(this);
                    observer.removeGlobalOnLayoutListener(this);
                }
                // Cleared even when the observer is already gone, so the next registration starts
                // fresh.
                observerRef = null;
            }
        } catch (Exception e) {
            AdsLog.errorWithThrowable("Error while unregistering listeners from the last ViewTreeObserver.", e);
        }

        try {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(this);
                observer.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception e) {
            AdsLog.errorWithThrowable("Error while unregistering listeners from the ViewTreeObserver.", e);
        }

        // Stop screen monitoring.
        if (null != screenReceiver) {
            // Both failure paths still clear screenReceiver, so the next registration creates a
            // new receiver.
            try {
                AdServiceLocator.getClientInfo().unregisterReceiver(appContext, screenReceiver);
            } catch (IllegalStateException e) {
                AdsLog.errorWithThrowable("Failed trying to unregister the receiver", e);
            } catch (Exception e) {
                AdServiceLocator.getSettings().reportError(
                        e,
                        "ActiveViewUnit.stopScreenStatusMonitoring");
            }
            screenReceiver = null;
        }

        // Remove app state monitoring.
        if (null != application) {
            try {
                application.unregisterActivityLifecycleCallbacks(activityCallbacks);

            } catch (Exception exception) {
                AdsLog.errorWithThrowable("Error registering activity lifecycle callbacks.", exception);
            }
        }
    }

    /* Overrides for registered ViewTreeObserver listeners. */
    @Override public final void onScrollChanged() {
        // Scroll updates are throttled in updateVisibility.
        updateVisibility(1);
    }

    @Override
    public final void onGlobalLayout() {
        // Update the visibility.
        updateVisibility(2);

        // Post an update to ensure we at least get one more update.
        postUpdate();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // The override belonged to the previous window state, so it is reset on attach.
        visibilityOverride = -1;

        // Add the observers.
        registerListeners(view);

        // Include our state at this moment.
        updateVisibility(3);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Reset before the update, so the detach is reported from the real window visibility.
        visibilityOverride = -1;

        // Update visibility as we are unhooking.
        updateVisibility(3);

        // Make sure we get one more update after this.
        postUpdate();

        // Unhook from the available observers.
        unregisterListeners(view);
    }

    /* Overrides for registered ActivityCallbacks. */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Created, started and resumed set the override to VISIBLE; paused sets INVISIBLE; the
        // other callbacks leave it unchanged.
        updateActivityVisibility(activity, View.VISIBLE);
        updateVisibility(3);
        postUpdate();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        updateVisibility(3);
        postUpdate();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        updateActivityVisibility(activity, View.INVISIBLE);
        updateVisibility(3);
        postUpdate();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        updateActivityVisibility(activity, View.VISIBLE);
        updateVisibility(3);
        postUpdate();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        updateVisibility(3);
        postUpdate();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        updateActivityVisibility(activity, View.VISIBLE);
        updateVisibility(3);
        postUpdate();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        updateVisibility(3);
        postUpdate();
    }

    /**
     * Updates the internal activity visibility override.
     * @param activity The activity to be updated.
     * @param newValue The new activity visibility value.
     */
    public final void updateActivityVisibility(Activity activity, int newValue) {
        // The override only applies when the target view shares the activity's root view.
        if (targetViewRef == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // peekDecorView does not create the decor view; it is null if the window has none yet.
        View decorView = window.peekDecorView();
        if (decorView == null) {
            return;
        }

        // Find the current attached view instance.
        View targetView = targetViewRef.get();
        if (targetView == null) {
            return;
        }

        // Compare the root view of the root window.
        if (targetView.getRootView() == decorView.getRootView()) {
            visibilityOverride = newValue;
        }
    }
}
