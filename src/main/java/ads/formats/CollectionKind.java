package ads.formats;

/** Whether a message field holds one value, a list of values or a map. */
public enum CollectionKind {
  SCALAR,
  VECTOR,
  MAP
}
