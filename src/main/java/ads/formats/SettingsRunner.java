package ads.formats;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Runs a settings task for a context and gives its result (WebViewSettingsHelper.applyWebSettings
 * runs its WebSettingsConfigurer through it). A failing task is logged and gives null, which that
 * caller's unboxing then throws on, as its comment says.
 */
public final class SettingsRunner {
    private SettingsRunner() {
    }

    public static <T> T run(Context context, Callable<T> task) {
        try {
            return task.call();
        } catch (Exception e) {
            AdsLog.errorWithThrowable("A settings task failed.", e);
            return null;
        }
    }
}
