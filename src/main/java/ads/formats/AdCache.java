/*
 * Keyed store of CachedResponse values, with lookup by string key, insertion and a flush of all
 * entries.
 */
package ads.formats;

public interface AdCache {
  CachedResponse get(String s);

  void put(String s, CachedResponse cachedResponse);

  void flush();
}
