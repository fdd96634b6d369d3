/*
 * Process-wide singleton that keeps one flag from activity and memory callbacks and tells
 * registered listeners when it flips. The flag, named inForeground, is set when the first
 * memory-state check finds importance above 100, the foreground level, or when onTrimMemory
 * reports level 20, TRIM_MEMORY_UI_HIDDEN; it is cleared when an activity is created or resumed.
 * hasChecked stops the one-time memory check once any callback has run. register must be called
 * with the Application for callbacks to arrive.
 */
package app.api.connection;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.gms.common.util.PlatformVersion;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
   public static final ForegroundTracker INSTANCE = new ForegroundTracker();
   public final AtomicBoolean inForeground = new AtomicBoolean();
   public final AtomicBoolean hasChecked = new AtomicBoolean();
   public final ArrayList<ForegroundListener> listeners = new ArrayList<>();
   public boolean registered = false;

   public static ForegroundTracker getInstance() {
      return INSTANCE;
   }

   /**
    * Registering twice would deliver each callback twice, so the flag, checked under the
    * singleton's monitor, makes repeat calls no-ops.
    */
   public static void register(Application application) {
      synchronized(INSTANCE) {
         if(!INSTANCE.registered) {
            application.registerActivityLifecycleCallbacks(INSTANCE);
            application.registerComponentCallbacks(INSTANCE);
            INSTANCE.registered = true;
         }

      }
   }

   public final void addListener(ForegroundListener listener) {
      synchronized(INSTANCE) {
         this.listeners.add(listener);
      }
   }

   @TargetApi(16)
   public final boolean isForeground(boolean defaultValue) {
      if(!this.hasChecked.get()) {
         if(!PlatformVersion.isAtLeastJellyBean()) {
            return defaultValue;
         }

         ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(info);
         // getAndSet lets only the first checker apply the memory state, and a lifecycle callback
         // that already ran wins over it.
         if(!this.hasChecked.getAndSet(true) && info.importance > 100) {
            this.inForeground.set(true);
         }
      }

      return this.isForegroundNow();
   }

   public final boolean isForegroundNow() {
      return this.inForeground.get();
   }

   public final void notifyListeners(boolean foreground) {
      // Listeners are called while the singleton's monitor is held, the same lock addListener
      // takes.
      synchronized(INSTANCE) {
         ArrayList<ForegroundListener> listeners = this.listeners;
         int size = listeners.size();

         for (int i = 0; i < size; ++i) {
            listeners.get(i).onForegroundChanged(foreground);
         }

      }
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      // compareAndSet notifies only on a real change from set to clear, so repeated creates or
      // resumes notify once.
      boolean changed = this.inForeground.compareAndSet(true, false);
      this.hasChecked.set(true);
      if(changed) {
         this.notifyListeners(false);
      }

   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      boolean changed = this.inForeground.compareAndSet(true, false);
      this.hasChecked.set(true);
      if(changed) {
         this.notifyListeners(false);
      }

   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
   }

   @Override
   public final void onLowMemory() {
   }

   @Override
   public final void onTrimMemory(int level) {
      // Only level 20 sets the flag, and only a change from clear to set notifies listeners.
      if(level == 20 && this.inForeground.compareAndSet(false, true)) {
         this.hasChecked.set(true);
         this.notifyListeners(true);
      }

   }

   public interface ForegroundListener {
      void onForegroundChanged(boolean inForeground);
   }
}
