package ads.formats;

import com.google.crypto.tink.Aead;

/**
 * Lookup of entries by string key.
 */
public interface StringKeyStore {
  /**
   * Get the entry stored for the given key.
   * @param uri key of the entry
   * @return the entry for the key
   */
  Aead getEntry(String uri);

  /**
   * Check if an entry is stored for the given key.
   * @param uri key of the entry
   * @return true if the entry exists, false otherwise
   */
  boolean hasKey(String uri);
}
