package ads.formats;

/** Merges two string values into one. */
public abstract class StringMerger {
  public abstract String merge(String left, String right);
}
