package ads.formats;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Reports a precache that did not complete (AdEventReporter.postEventWithDetails): the source, its
 * cache entry, the detailed reason with its general category and the message, as the
 * "precacheCanceled" event of onPrecacheEvent.
 */
public final class PrecacheEventRunnable implements Runnable {
    public final AdEventReporter host;
    public final String src;
    public final String cachedSrc;
    public final String reason;
    public final String message;

    public PrecacheEventRunnable(AdEventReporter reporter, String src, String cachedSrc, String reason, String message) {
        this.host = reporter;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.reason = reason;
        this.message = message;
    }

    @Override
    public final void run() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("event", "precacheCanceled");
        hashMap.put("src", this.src);
        if (!TextUtils.isEmpty(this.cachedSrc)) {
            hashMap.put("cachedSrc", this.cachedSrc);
        }
        hashMap.put("type", AdEventReporter.accessMapErrorCategory(this.host, this.reason));
        hashMap.put("reason", this.reason);
        if (!TextUtils.isEmpty(this.message)) {
            hashMap.put("message", this.message);
        }
        AdEventReporter.accessDispatchEvent(this.host, "onPrecacheEvent", hashMap);
    }
}
