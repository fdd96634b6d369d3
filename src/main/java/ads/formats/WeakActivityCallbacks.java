/*
 * Registered with the Application as a lifecycle listener, it wraps each event in a registrar
 * object. It dispatches that object to a callbacks instance held only weakly, so this listener
 * does not keep the instance alive. After the instance is collected, the next event unregisters
 * this wrapper from the application. The unregistered flag makes sure unregistering is attempted
 * at most once.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Forwards activity lifecycle events to weakly held callbacks and
 * unregisters itself once those callbacks are gone.
 */
public final class WeakActivityCallbacks implements Application.ActivityLifecycleCallbacks {
  public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
  public final Application application;
  public boolean unregistered = false;

  public WeakActivityCallbacks(Application app, Application.ActivityLifecycleCallbacks cb) {
    callbacksRef = new WeakReference<>(cb);
    application = app;
  }

  /**
   * Exceptions from the registrar or from unregistering are swallowed, so a failing callback does
   * not propagate into the framework's lifecycle dispatch.
   */
  public final void dispatch(ActivityCallbackRegistrar registrar) {
    try {
      // The reference is read once into a local, so it cannot be cleared between the null check
      // and the call.
      Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
      if (callbacks != null) {
        registrar.registerCallbacks(callbacks);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception e) {
      // Ignore
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    dispatch(new ActivityLifecycleDispatch(this, activity, bundle));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    dispatch(new ActivityDestroyer(this, activity));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    dispatch(new ActivityPausedNotifier(this, activity));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    dispatch(new ResumeNotifier(this, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    dispatch(new ActivityStateCallback(this, activity, bundle));
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    dispatch(new ActivityStartedNotifier(this, activity));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    dispatch(new ActivityStoppedNotifier(this, activity));
  }
}
