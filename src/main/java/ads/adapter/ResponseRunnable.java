/*
 * When run, stores one response at a given position in a ResponseCache. It holds the cache's own
 * lock so the store does not interleave with other code synchronizing on that lock.
 */
package ads.adapter;

import com.google.android.gms.internal.ads.ResponseData;

public final class ResponseRunnable implements Runnable {
    public final ResponseCache cache;

    public final int position;

    public final ResponseData response;

    public ResponseRunnable(ResponseCache responseCache, ResponseData responseData, int i) {
        this.cache = responseCache;
        this.response = responseData;
        this.position = i;
    }

    @Override
    public final void run() {
        synchronized (ResponseCache.getLock(this.cache)) {
            ResponseCache.storeResponse(this.cache, this.response, this.position);
        }
    }
}
