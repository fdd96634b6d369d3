package ads.formats;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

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

    /** A new unique id (a JS engine call's id, JsBridgeCall). */
    public static String generateId() {
        return java.util.UUID.randomUUID().toString();
    }

    /** Runs the task at once on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /**
     * Whether the view can be seen (Active View: ActiveViewTracker, ActiveViewUnit): it and its
     * parents are shown, the screen is on, and the screen is not locked unless the view's activity
     * shows over the lock screen. Its boxes are the callers' to check.
     */
    public boolean isVisible(View view, android.os.PowerManager powerManager, android.app.KeyguardManager keyguardManager) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return false;
        }
        if (powerManager == null || !powerManager.isScreenOn()) {
            return false;
        }
        if (keyguardManager == null || !keyguardManager.inKeyguardRestrictedInputMode()) {
            return true;
        }
        Activity activity = AdUtil.findActivity(view);
        Window window = activity == null ? null : activity.getWindow();
        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
        return attributes != null && (attributes.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
    }


    /** The SDK's user agent, made once by {@link #createSignal}. */
    public String userAgent;

    /**
     * The user agent the SDK sends (AdsManager.initialize keeps it, the URL pings and the precache
     * reporters use it): the platform's default web view user agent (the http.agent property when
     * there is none) followed by the SDK version. Made once, then reused.
     */
    public synchronized String createSignal(Context context, String version) {
        if (userAgent == null) {
            String platformAgent = null;
            try {
                platformAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable e) {
                AdsLog.debugWithThrowable("No default web view user agent", e);
            }
            if (TextUtils.isEmpty(platformAgent)) {
                platformAgent = System.getProperty("http.agent", "");
            }
            userAgent = TextUtils.isEmpty(version) ? platformAgent : platformAgent + " " + version;
        }
        return userAgent;
    }

    /**
     * Pings url with a GET on a daemon thread, sending userAgent when it is not empty; the answer
     * is read and dropped, a failure is logged.
     */
    public static void launchUrlDaemon(Context context, String userAgent, String url) {
        Thread thread = new Thread(() -> ping(userAgent, url));
        thread.setDaemon(true);
        thread.start();
    }

    /** The GET of launchUrlDaemon on the calling thread (UrlPinger's too); a non-2xx answer is logged. */
    public static void ping(String userAgent, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (!TextUtils.isEmpty(userAgent)) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            connection.setUseCaches(false);
            int status = connection.getResponseCode();
            AdsLog.debug("Pinged " + url + ": " + status);
            if (status < 200 || status >= 300) {
                AdsLog.warn("Received non-success response code " + status + " from pinging URL: " + url);
            }
        } catch (Exception e) {
            AdsLog.warnWithThrowable("Error while pinging URL: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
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

    /** The metrics of the window manager's default display. */
    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * The size in pixels of the activity's content area ({width, height}); the display size when
     * the window has no content view.
     */
    public static int[] getWindowSize(Activity activity) {
        Window window = activity.getWindow();
        View content = window == null ? null : window.findViewById(Window.ID_ANDROID_CONTENT);
        if (content != null) {
            return new int[] {content.getWidth(), content.getHeight()};
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new int[] {metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * The top and bottom of the activity's content area in dp ({top, bottom}): the top is the inset
     * above the area the ad can use. {0, 0} when the window has no content view.
     */
    public int[] getInsets(Activity activity) {
        Window window = activity.getWindow();
        View content = window == null ? null : window.findViewById(Window.ID_ANDROID_CONTENT);
        if (content == null) {
            return new int[] {0, 0};
        }
        return new int[] {ConnectivityHelper.pixelsToDpFromContext(activity, content.getTop()),
                ConnectivityHelper.pixelsToDpFromContext(activity, content.getBottom())};
    }

    /**
     * The view drawn into a new bitmap of its size (SafeBrowsingReporter's screenshot); null when
     * it has no size yet or can't be drawn.
     */
    public static android.graphics.Bitmap captureView(android.view.View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        try {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            view.draw(new android.graphics.Canvas(bitmap));
            return bitmap;
        } catch (RuntimeException e) {
            AdsLog.warn("Could not capture the view: " + e);
            return null;
        }
    }

    /** Opens the URI (a view intent) as {@link #openIntent} does. */
    public static void openUri(Context context, Uri uri) {
        openIntent(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    /** Starts the activity the intent names; from a non-activity context as a new task. */
    public static void openIntent(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Gives an ad web view the SDK's user agent ({@link #createSignal}). */
    public void configure(Context context, String version, WebSettings settings) {
        settings.setUserAgentString(createSignal(context, version));
    }

    /** The map as a JSON object: nested maps, collections and arrays become JSON values. */
    public JSONObject toJson(Map<String, ?> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
        }
        return json;
    }

    /**
     * Readies a connection the SDK opens itself (the web view clients' own fetches): the user
     * agent when one is given, and whether caches may answer.
     */
    public static void prepareConnection(Context context, String userAgent, boolean useCaches, HttpURLConnection connection) {
        if (!TextUtils.isEmpty(userAgent)) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        connection.setUseCaches(useCaches);
    }

    /**
     * An answered connection as a web view response: MIME type and charset from Content-Type,
     * the status, reason and headers, and the body (the error body for a 4xx/5xx status).
     */
    public static WebResourceResponse readResponse(HttpURLConnection connection) throws IOException {
        String mimeType = "";
        String encoding = "UTF-8";
        String contentType = connection.getContentType();
        if (!TextUtils.isEmpty(contentType)) {
            String[] parts = contentType.split(";");
            mimeType = parts[0].trim();
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i].trim();
                if (part.toLowerCase(Locale.US).startsWith("charset=")) {
                    encoding = part.substring("charset=".length()).trim();
                }
            }
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null && header.getValue() != null && !header.getValue().isEmpty()) {
                headers.put(header.getKey(), header.getValue().get(0));
            }
        }
        int status = connection.getResponseCode();
        String reason = connection.getResponseMessage();
        if (TextUtils.isEmpty(reason)) {
            reason = String.valueOf(status);
        }
        InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new WebResourceResponse(mimeType, encoding, status, reason, headers, body);
    }

    /**
     * The MRAID script for a page's mraid.js request, fetched from scriptUrl (the flag the web
     * view client picks); null, and the page's own request goes on, when it can't be fetched.
     */
    public static WebResourceResponse createMraidResponse(Context context, String userAgent, String scriptUrl) {
        if (TextUtils.isEmpty(scriptUrl)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(scriptUrl).openConnection();
            prepareConnection(context, userAgent, true, connection);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream script = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                script.write(buffer, 0, n);
            }
            in.close();
            return new WebResourceResponse("application/javascript", "UTF-8", new ByteArrayInputStream(script.toByteArray()));
        } catch (IOException | RuntimeException e) {
            AdsLog.warnWithThrowable("Could not fetch MRAID JS.", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * An SDK event (its id and its parameters), as AttachHandler.reportError sends its web view
     * errors. No event endpoint is named anywhere in the app, so the event is logged.
     */
    public void sendEvent(Context context, String userAgent, String eventId, Bundle params, boolean sampled) {
        StringBuilder event = new StringBuilder("SDK event ").append(eventId).append(':');
        for (String key : params.keySet()) {
            event.append(' ').append(key).append('=').append(params.get(key));
        }
        AdsLog.debug(event.toString());
    }
}
