/*
 * Holds a cached body with its URL, timing fields, extras map and cookies; isExpired is true once
 * expiresAt is earlier than the current time in milliseconds.
 */
package ads.formats;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CachedResponse {
  public long maxAge;
  public long fetchedAt;
  public long expiresAt;
  public long lastModified;
  public byte body[];
  public String url;
  public Map<String, String> extras = Collections.emptyMap();
  public List<Header2> cookies;

  public boolean isExpired() {
    return expiresAt < System.currentTimeMillis();
  }
}
