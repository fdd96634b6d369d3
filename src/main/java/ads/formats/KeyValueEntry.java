/*
 * Holds one key/value pair that sorts by key and equals any Map.Entry with an equal key and value;
 * replacing the value first calls ChangeTracker.checkMutable on the owning tracker.
 */
package ads.formats;

import java.util.Map;

/**
 * A comparable map entry that belongs to a {@link ChangeTracker}; the tracker
 * is checked before the value is replaced.
 */
public final class KeyValueEntry implements Comparable, Map.Entry {
  public final ChangeTracker owner;
  public final Comparable key;
  public Object value;

  public KeyValueEntry(ChangeTracker changeTracker, Comparable key, Object value) {
    this.owner = changeTracker;
    this.key = key;
    this.value = value;
  }

  public KeyValueEntry(ChangeTracker changeTracker, Map.Entry entry) {
    // Casts the entry's key to Comparable, so a key that is not Comparable throws
    // ClassCastException here.
    this(changeTracker, (Comparable) entry.getKey(), entry.getValue());
  }

  public static boolean equalsNullable(Object obj1, Object obj2) {
    return obj1 == null ? obj2 == null : obj1.equals(obj2);
  }

  @Override
  public final int compareTo(Object obj) {
    KeyValueEntry entry = (KeyValueEntry) obj;
    // Orders by key only, so entries with equal keys but different values compare as 0; obj must
    // be a KeyValueEntry.
    return ((Comparable) getKey()).compareTo(entry.getKey());
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof Map.Entry)) {
      return false;
    }

    Map.Entry other = (Map.Entry) obj;
    return equalsNullable(key, other.getKey()) && equalsNullable(value, other.getValue());
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final int hashCode() {
    // XOR of the key and value hashes, with null counting as 0, follows the Map.Entry hashCode
    // contract, so equal entries of other Map.Entry types hash alike.
    return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
  }

  @Override
  public final Object setValue(Object newValue) {
    ChangeTracker.checkMutable(owner);
    Object prevValue = this.value;
    this.value = newValue;
    return prevValue;
  }

  @Override
  public final String toString() {
    return key + "=" + value;
  }
}
