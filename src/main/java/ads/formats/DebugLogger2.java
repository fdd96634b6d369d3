package ads.formats;

import android.content.Context;

import java.util.Map;

/**
 * The ad debug log of network traffic: a request's URL and method, its answer's status, headers
 * and body, logged while the debug log is on. Written from its callers (NetworkRequest,
 * CustomRequest); enabled is what a later part's setEnabled switches.
 */
public final class DebugLogger2 {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    /** Switched by AdIdLoggingTask: on when the advertising id is the debug-logging fake id. */
    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    /**
     * Whether the ad-id debug logging is switched on (flag debugLogEnabled); the flags are
     * initialized from context first (Flags.initialize runs only once).
     */
    public static boolean isEnabledFor(Context context) {
        Flags flags = FlagStore.getMetricsSink();
        flags.initialize(context);
        return flags.fetchFlag(Flags2.debugLogEnabled).booleanValue();
    }

    /**
     * Whether the log was turned on by hand (log tag "Ads" loggable at DEBUG, as
     * `adb shell setprop log.tag.Ads DEBUG` does): then the advertising id does not switch it.
     */
    public static boolean isOverridden() {
        return AdsLog.isLoggable(android.util.Log.DEBUG);
    }

    public final void open(String url, String method, Map<String, ?> headers, byte[] body) {
        if (isEnabled()) {
            AdsLog.debug("onNetworkRequest " + method + " " + url + " " + headers);
        }
    }

    public final void record(Map<String, ?> headers, int statusCode) {
        if (isEnabled()) {
            AdsLog.debug("onNetworkResponse " + statusCode + " " + headers);
        }
    }

    public final void recordBody(byte[] body) {
        if (isEnabled()) {
            AdsLog.debug("onNetworkResponseBody " + new String(body));
        }
    }

    public final void log(String body) {
        if (isEnabled() && body != null) {
            recordBody(body.getBytes());
        }
    }
}
