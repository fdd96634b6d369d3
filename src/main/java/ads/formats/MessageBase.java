package ads.formats;

/**
 * A protocol-buffer message with public fields: written field by field to a {@link CodedOutput}
 * and merged from a {@link CodedInput}.
 */
public abstract class MessageBase implements Cloneable {
  /** The size {@link #getSerializedSize()} last computed, or -1 before that. */
  public volatile int cachedSize = -1;

  public abstract MessageBase mergeFrom(CodedInput input);

  /** The size of the fields this class writes; subclasses add theirs. */
  public int computeSerializedSize() {
    return 0;
  }

  public final int getSerializedSize() {
    int size = computeSerializedSize();
    cachedSize = size;
    return size;
  }

  public void writeTo(CodedOutput output) throws ParseException {
  }

  public MessageBase copy() throws CloneNotSupportedException {
    return (MessageBase) super.clone();
  }

  public static byte[] toByteArray(MessageBase message) {
    byte[] result = new byte[message.getSerializedSize()];
    CodedOutput output = new CodedOutput(result, 0, result.length);
    try {
      message.writeTo(output);
    } catch (ParseException e) {
      throw new IllegalStateException("Serializing to a byte array threw an IOException.", e);
    }
    output.checkNoSpaceLeft();
    return result;
  }
}
