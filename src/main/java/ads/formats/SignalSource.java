package ads.formats;

import android.content.Context;
import android.os.Bundle;

import ads.adapter.AdServiceLocator;

import com.google.android.gms.internal.ads.zzjj;

/**
 * The app-level request signals {@link SignalCollector} keeps for the session: the requests made
 * in it ({@link #count}, -1 before the first; SignalCollector saves and restores it across
 * backgrounding), when the first and last were made, and how many refreshes and flushes there were.
 * Guarded by SignalCollector's lock.
 */
public final class SignalSource {
    public final String sessionId;
    public int count = -1;
    public long firstRequestTimeMs = -1;
    public long lastRequestTimeMs = -1;
    public int refreshCount = 0;
    public int flushCount = 0;

    public SignalSource(String sessionId) {
        this.sessionId = sessionId;
    }

    /** Counts a request made at the given time. */
    public final void setRequest(zzjj request, long timeMs) {
        if (firstRequestTimeMs == -1) {
            firstRequestTimeMs = timeMs;
        }
        lastRequestTimeMs = timeMs;
        count = count < 0 ? 1 : count + 1;
    }

    public final void refresh() {
        refreshCount++;
    }

    public final void flushSignals() {
        flushCount++;
    }

    /** The signals as a bundle; prefix names the request they go with. */
    public final Bundle collectSignals(Context context, String prefix) {
        Bundle bundle = new Bundle();
        bundle.putString("session_id", sessionId);
        bundle.putString("request_id", prefix);
        bundle.putString("package_name", context.getPackageName());
        bundle.putInt("request_in_session_count", count);
        bundle.putLong("first_request_ms", firstRequestTimeMs);
        bundle.putLong("last_request_ms", lastRequestTimeMs);
        bundle.putLong("collected_ms", AdServiceLocator.getAppInfo().currentTimeMillis());
        bundle.putInt("refresh_count", refreshCount);
        bundle.putInt("flush_count", flushCount);
        return bundle;
    }
}
