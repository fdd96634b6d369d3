package ads.formats;

/** A repeated nested message whose fields the tree doesn't name; they are kept as unknown fields. */
public final class ItemProto extends ExtendableMessage<ItemProto> {
  public static final ItemProto[] EMPTY = new ItemProto[0];

  public static ItemProto[] emptyArray() {
    return EMPTY;
  }
}
