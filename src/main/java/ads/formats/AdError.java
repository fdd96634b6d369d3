package ads.formats;

/**
 * A request's answer (Volley's Response): the parsed result and the cache entry it may be stored
 * as, or the error it failed with. An intermediate answer leaves the request open for a later one.
 * Written from its callers (Request, StringResponseRequest, NetworkRequest, RequestDispatcher,
 * ResponseRunnable).
 */
public final class AdError<T> {
    public final T result;
    public final CachedResponse cacheEntry;
    public final ExtendedException error;
    public boolean intermediate = false;

    private AdError(T result, CachedResponse cacheEntry, ExtendedException error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> AdError<T> success(T result, CachedResponse cacheEntry) {
        return new AdError<>(result, cacheEntry, null);
    }

    public static <T> AdError<T> fromException(ExtendedException error) {
        return new AdError<>(null, null, error);
    }
}
