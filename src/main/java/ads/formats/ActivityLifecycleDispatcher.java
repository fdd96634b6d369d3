/*
 * Forwards every activity lifecycle event from the Application to a callbacks object that is held
 * only weakly, so registering this dispatcher does not keep that object alive. Each callback
 * method wraps its arguments in an event object and passes it to dispatch, which hands the live
 * delegate to that event. Once the delegate has been garbage collected, the next event unregisters
 * this dispatcher from the application instead.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * Weak so the delegate can be collected while this dispatcher is still registered with the
     * application.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
    /**
     * Set after the first unregister call so that later events still reaching this dispatcher do
     * not unregister it again.
     */
    public boolean unregistered = false;

    public ActivityLifecycleDispatcher(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.callbacksRef = new WeakReference<>(callbacks);
        this.application = application;
    }

    public final void dispatch(ActivityCallbackRegistrar registrar) {
        // An exception thrown by an event handler is logged here and does not propagate into the
        // framework's lifecycle dispatch.
        try {
            Application.ActivityLifecycleCallbacks delegate = this.callbacksRef.get();
            if (delegate != null) {
                registrar.registerCallbacks(delegate);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
            AdsLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        dispatch(new ActivityCreatedEvent(this, activity, bundle));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityDestroyer(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        dispatch(new ActivityPauseCallback(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumer(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatch(new ActivityStateCallback(this, activity, bundle));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        dispatch(new ActivityStartedNotifier(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        dispatch(new ActivityStoppedNotifier(this, activity));
    }
}
