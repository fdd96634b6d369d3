/*
 * Immutable record of a cache key with its creation and expiry times.
 */
package ads.formats;

public final class CacheEntry {
    public final String key;
    public final long createdTime;
    public final long expiryTime;

    public CacheEntry(String key, long createdTime, long expiryTime) {
        this.key = key;
        this.createdTime = createdTime;
        this.expiryTime = expiryTime;
    }
}
