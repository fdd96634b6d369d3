/*
 * Maps string keys to ChainLink entries; refresh first links the new key onto the entry under the
 * referenced key through the store, then gives the new key a fresh link of its own.
 */
package ads.formats;

import java.util.HashMap;
import java.util.Map;

@Keep
public final class AdCache2 {
  public final Map<String, ChainLink> entries;
  public final RequestParams2 store;

  public AdCache2(RequestParams2 store) {
    this.store = store;
    entries = new HashMap<>();
  }

  public RequestParams2 getStore() {
    return store;
  }

  public void put(String entryKey, ChainLink entry) {
    entries.put(entryKey, entry);
  }

  // refresh a cache entry with a new key.
  public void refresh(String entryKey, String referencedEntryKey, long timeoutMills) {
    if (store != null) {
      ChainLink referencedEntry = entries.get(referencedEntryKey);
      String[] entryKeys = new String[]{entryKey};
      if (referencedEntry != null) {
        store.addLink(referencedEntry, timeoutMills, entryKeys);
      }
    }
    // This runs even when there is no store or no referenced entry, so the key is always
    // overwritten, with null when store is null.
    entries.put(entryKey, store == null ? null : store.newLink(timeoutMills));
  }
}
