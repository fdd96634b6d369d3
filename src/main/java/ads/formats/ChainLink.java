/*
 * Immutable link that holds a time, a tag and a reference to another link, so links can form a
 * chain walked through getParent; all three values are set once in the constructor.
 */
package ads.formats;

/**
 * A timestamped tag that links to a parent entry.
 */
@Keep
public final class ChainLink {
  public final long timeMillis;
  public final String tag;
  public final ChainLink parent;

  public ChainLink(long timeMillis, String tag, ChainLink parent) {
    this.timeMillis = timeMillis;
    this.tag = tag;
    this.parent = parent;
  }

  public final long getTimeMillis() {
    return this.timeMillis;
  }

  public final ChainLink getParent() {
    return this.parent;
  }

  public final String getTag() {
    return this.tag;
  }
}
