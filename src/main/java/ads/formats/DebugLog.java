package ads.formats;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class DebugLog {
    /**
     * Reads the flag on every call, so toggling it takes effect without a restart.
     */
    public static void logIfEnabled(String str) {
        if (FlagStore.getMetricsSink().fetchFlag(Flags2.debugLogEnabled).booleanValue()) {
            AdsLog.debug(str);
        }
    }

    public static boolean isEnabled() {
        return FlagStore.getMetricsSink().fetchFlag(Flags2.debugLogEnabled).booleanValue();
    }

    /**
     * A request's timed markers (Volley's MarkerLog), logged when the request finishes; kept only
     * while verbose logging of the tag "Ads" is on. Written from its callers (Request,
     * DelayedLogTask).
     */
    public static final class EventLog {
        public static final boolean ENABLED = Log.isLoggable("Ads", Log.VERBOSE);
        public final long start = SystemClock.elapsedRealtime();
        public final List<String> markers = new ArrayList<>();

        public final synchronized void log(String name, long threadId) {
            this.markers.add(name + " (+" + (SystemClock.elapsedRealtime() - this.start) + " ms, thread " + threadId + ")");
        }

        public final synchronized void finish(String header) {
            AdsLog.debug(header + " " + this.markers);
        }
    }
}
