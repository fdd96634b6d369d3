/*
 * Keeps a TimestampedValue per Context in a WeakHashMap, so an entry can be dropped once its
 * context is no longer strongly referenced. getVersionInfo hands the loading to ExecutorPools as a
 * CacheLoadCallable and returns its Future.
 */
package ads.formats;

import android.content.Context;

import java.util.WeakHashMap;
import java.util.concurrent.Future;

@Keep
public final class ContextCache {
  public WeakHashMap<Context, TimestampedValue> contextMap = new WeakHashMap<>();

  public static WeakHashMap getContextMap(ContextCache contextCache) {
    return contextCache.contextMap;
  }

  public final Future<AdRequestConfig> getVersionInfo(Context context) {
    return ExecutorPools.submitCallable(new CacheLoadCallable(this, context));
  }
}
