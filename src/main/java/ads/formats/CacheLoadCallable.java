/*
 * Builds an ad request configuration for one Context, reusing a cached value while it is still
 * fresh, and records the result in the owner's per-context map. Each map entry holds a value and a
 * timestamp. call compares that timestamp plus the TTL flag against the current time and picks the
 * AdRequestTask constructor from the result. It then runs fetch and overwrites the map entry with
 * the new config.
 */
package ads.formats;

import ads.adapter.AdServiceLocator;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CacheLoadCallable implements Callable
{
    public final Context context;
    public final ContextCache owner;
    
    public CacheLoadCallable(final ContextCache owner, final Context context) {
        this.owner = owner;
        this.context = context;
    }
    
    @Override
    public final Object call() {
        AdRequestTask adRequestTask;
        final TimestampedValue value = (TimestampedValue)ContextCache.getContextMap(this.owner).get(this.context);
        long expired;
        final FlagKey<Long> cacheTtl = Flags2.CACHE_TTL;
        // Expired when there is no entry or when timestamp plus TTL is already past now; the null
        // check short-circuits, so value.timestamp is never read on a missing entry. Example:
        // timestamp 1000, TTL 500 and now 1600 give 1500 < 1600, so expired is 1.
        if (value == null || value.timestamp + (long)FlagStore.getMetricsSink().fetchFlag(cacheTtl) < AdServiceLocator.getAppInfo().currentTimeMillis()) {
            expired = 1;
        }
        else {
            expired = 0;
        }
        // a fresh cached entry is reused only while caching is switched on
        if (expired == 0 && FlagStore.getMetricsSink().fetchFlag(Flags2.CACHE_ENABLED)) {
            // Reached only when expired is 0, which implies value is non-null here.
            adRequestTask = new AdRequestTask(this.context, value.value);
        }
        else {
            adRequestTask = new AdRequestTask(this.context);
        }
        final AdRequestConfig config = adRequestTask.fetch();
        // Stored even when the cached value was reused, so each call writes a new entry for this
        // context.
        ContextCache.getContextMap(this.owner).put(this.context, new TimestampedValue(this.owner, config));
        return config;
    }
}
