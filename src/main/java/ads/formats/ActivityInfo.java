package ads.formats;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's utility hub (AdServiceLocator.getSignalFactory; ClickTracker calls it SignalFactory),
 * written from its callers in the build: launchUrlDaemon pings a URL.
 */
@Keep
public class ActivityInfo {
    /**
     * The main-thread handler of the SDK's utilities (the files also reach it as UiThreadUtil).
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs the task at once on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            task.run();
        } else {
            handler.post(task);
        }
    }


    /**
     * Pings url with a GET on a daemon thread, sending userAgent when it is not empty; the answer
     * is read and dropped, a failure is logged.
     */
    public static void launchUrlDaemon(Context context, String userAgent, String url) {
        Thread thread = new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (!TextUtils.isEmpty(userAgent)) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                connection.setUseCaches(false);
                int status = connection.getResponseCode();
                AdsLog.debug("Pinged " + url + ": " + status);
            } catch (Exception e) {
                AdsLog.warnWithThrowable("Error while pinging URL: " + url, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Reports a failure that escaped a task run on the main thread (MainThreadExecutor, with the
     * SDK's application context, which may be null). Only logged: the app has no crash sink.
     */
    public static void logError(Context context, Throwable failure) {
        AdsLog.errorWithThrowable("A main-thread task failed.", failure);
    }

    /**
     * A gmsg URL's query as a map (AttachHandler.dispatchGmsg hands it to each handler of the
     * path): each parameter name with its first value.
     */
    public static Map<String, String> parseQuery(Uri uri) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
