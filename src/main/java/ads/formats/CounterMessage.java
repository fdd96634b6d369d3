/*
 * Protocol-buffer style message with two optional int32 fields. writeTo and computeSerializedSize
 * each handle only the non-null fields before deferring to the superclass. mergeFrom reads tags
 * until the input ends or the superclass declines one.
 */
package ads.formats;

public final class CounterMessage extends ExtendableMessage<CounterMessage> {

  public static volatile CounterMessage[] defaultInstances;

  /**
   * Lazily builds the shared empty array with double-checked locking; the volatile field makes the
   * array visible to other threads once it is set.
   */
  public static CounterMessage[] getDefaultInstances() {
    if (defaultInstances == null) {
      synchronized (LockHolder.lock) {
        if (defaultInstances == null) {
          defaultInstances = new CounterMessage[0];
        }
      }
    }
    return defaultInstances;
  }

  public Integer type = null;

  public Integer value = null;

  public CounterMessage() {
    unknownFields = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutput output) throws ParseException {
    if (type != null) {
      output.writeInt32(1, type);
    }
    if (value != null) {
      output.writeInt32(2, value);
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (type != null) {
      size += CodedOutput.computeInt32Size(1, type);
    }
    if (value != null) {
      size += CodedOutput.computeInt32Size(2, value);
    }
    return size;
  }

  @Override
  public final MessageBase mergeFrom(CodedInput input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
        {
          // When the superclass does not accept the tag, parsing stops and the message is returned
          // as read so far.
          if (!super.mergeFieldFrom(input, tag)) {
            return this;
          }
          break;
        }
        // A tag of 0 from readTag ends the loop as end of input.
        case 0:
        {
          return this;
        }
        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0) and tag 16 is field 2; a repeated
        // occurrence overwrites the earlier value.
        case 8:
        {
          this.type = input.readInt32();
          break;
        }
        case 16:
        {
          this.value = input.readInt32();
          break;
        }
      }
    }
  }
}
