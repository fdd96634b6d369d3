package ads.formats;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The AdShield context the timed probes run in, written from its callers (TimedMethodCall and the
 * probes): the app's context, the class loader the probes' classes are found in and the
 * controller their durations go to (none when null). collect runs probes side by side and gives
 * them timeoutMs in all; a probe still running then is cancelled and leaves its field of the
 * device-info message unset. (The SDK's collector, which names the probes, is in no file.)
 * It also fetches the GASS program for ConfigLoader's stored value (ScheduledRunnable, started
 * by scheduleNext(0, retry)): the service's device-info message, asked for again while its host
 * is not usable, at most four times.
 */
public final class RequestContext {
    public final Context context;
    public final ClassLoader classLoader;
    public final AdShieldController adShieldController;
    public final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AdShieldProbe");
        thread.setDaemon(true);
        return thread;
    });

    /** The GASS program ScheduledRunnable last fetched, and the future of its first fetch. */
    public volatile DeviceDebugInfo deviceInfo;
    public volatile Future<?> initFuture;

    public RequestContext(Context context, ClassLoader classLoader, AdShieldController adShieldController) {
        this.context = context;
        this.classLoader = classLoader;
        this.adShieldController = adShieldController;
    }

    public final Context getContext() {
        return this.context;
    }

    public final AdShieldController getAdShieldController() {
        return this.adShieldController;
    }

    /**
     * Whether this app's process is in the foreground (ViewVisibilityTracker): its entry among the
     * running app processes has foreground importance.
     */
    public final boolean isAppForeground() {
        android.app.ActivityManager activityManager = (android.app.ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** The static method methodName of className, or null when there is none. */
    public final Method findMethod(String className, String methodName) {
        try {
            for (Method method : Class.forName(className, true, this.classLoader).getDeclaredMethods()) {
                if (method.getName().equals(methodName) && Modifier.isStatic(method.getModifiers())) {
                    method.setAccessible(true);
                    return method;
                }
            }
        } catch (ClassNotFoundException e) {
            // no such class: no method
        }
        return null;
    }

    /** Whether the user is present (ReflectiveLongTask3): the screen is on and not locked. */
    public final boolean isEnabled() {
        PowerManager power = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager keyguard = (KeyguardManager) this.context.getSystemService(Context.KEYGUARD_SERVICE);
        return power != null && power.isInteractive() && (keyguard == null || !keyguard.isKeyguardLocked());
    }

    public final DeviceDebugInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public final Future<?> getInitFuture() {
        return this.initFuture;
    }

    /** A program fetch was started, so ConfigLoader may wait for its stored value. */
    public final boolean canUseStoredValue() {
        return this.initFuture != null;
    }

    /** The GASS service's program for this app; a retry first waits attempt seconds. */
    public final DeviceDebugInfo buildInfo(int attempt, boolean retry) {
        if (attempt > 0 && retry) {
            try {
                Thread.sleep(attempt * 1000L);
            } catch (InterruptedException e) {
                // fetch now
            }
        }
        return RequestFactory.newRequest(this.context, this.context.getPackageName(), SignalGenerator.versionName(this.context));
    }

    public static void saveInfo(RequestContext context, DeviceDebugInfo info) {
        context.deviceInfo = info;
    }

    /** Another fetch while attempts are left and the program has no usable host (as ConfigLoader counts it). */
    public static boolean shouldRetry(int attempt, DeviceDebugInfo info) {
        return attempt < 3 && (info == null || AdUtil.isNullOrEmpty(info.host) || info.host.equals("E")
                || info.host.equals("0000000000000000000000000000000000000000000000000000000000000000"));
    }

    public final void scheduleNext(int attempt, boolean retry) {
        Future<?> future = this.executor.submit(new ScheduledRunnable(this, attempt, retry));
        if (attempt == 0) {
            this.initFuture = future;
        }
    }

    @SuppressWarnings("unchecked")
    public final void collect(List<? extends TimedMethodCall> probes, long timeoutMs) throws InterruptedException {
        this.executor.invokeAll((Collection<Callable<Object>>) (Collection<?>) probes, timeoutMs, TimeUnit.MILLISECONDS);
    }
}
