/*
 * Wraps one finished precache as an event map with keys "event", "src", "cachedSrc" and
 * "totalBytes", then passes it to the reporter under the name "onPrecacheEvent" when run. All four
 * inputs are fixed at construction.
 */
package ads.formats;

import java.util.HashMap;

public final class PrecacheCompleteRunnable implements Runnable {
    public final AdEventReporter host;
    public final String src;
    public final String cachedSrc;
    public final int totalBytes;

    public PrecacheCompleteRunnable(AdEventReporter reporter, String str, String str2, int i) {
        this.host = reporter;
        this.src = str;
        this.cachedSrc = str2;
        this.totalBytes = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        // Integer.toString makes the byte count a String like the other map values, so 2048 is
        // stored as "2048".
        hashMap.put("totalBytes", Integer.toString(this.totalBytes));
        AdEventReporter.accessDispatchEvent(this.host, "onPrecacheEvent", hashMap);
    }
}
