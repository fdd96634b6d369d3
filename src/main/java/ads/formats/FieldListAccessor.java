package ads.formats;

import java.util.List;

/**
 * Accesses list fields of a message object through field offsets.
 */
public abstract class FieldListAccessor {

  /**
   * LITE and FULL are built once during class initialisation; the getters always return these same
   * shared instances.
   */
  public static final FieldListAccessor LITE;

  static {
    LITE = new ProtoListHelper(null);
  }

  public static final FieldListAccessor FULL;

  static {
    FULL = new ProtoListFactory(null);
  }

  public static FieldListAccessor getLite() {
    return LITE;
  }

  public static FieldListAccessor getFull() {
    return FULL;
  }

  public FieldListAccessor() {}

  /**
   * Delegates to the no-argument constructor; the marker is not used.
   */
  public FieldListAccessor(EmptyHolder marker) {
    this();
  }

  /** Marks the list at the given offset of the message as immutable. */
  public abstract void makeImmutable(Object message, long offset);

  /** Merges the list at the given offset of the source message into the destination message. */
  public abstract <L> void mergeList(Object destMessage, Object sourceMessage, long offset);

  /** Returns the list stored at the given offset of the message. */
  public abstract <L> List<L> readList(Object message, long offset);
}
