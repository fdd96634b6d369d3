package ads.formats;

/** Gives a cloned message its own copy of the original's unknown fields. */
public final class MessageMerger {
  public static void mergeInto(ExtendableMessage<?> original, ExtendableMessage<?> clone) {
    if (original.unknownFields != null) {
      clone.unknownFields = original.unknownFields.clone();
    }
  }
}
