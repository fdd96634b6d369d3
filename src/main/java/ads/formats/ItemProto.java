package ads.formats;

/**
 * A repeated nested message: a header of a safe-browsing report's resource (SafeBrowsingReporter),
 * its name (field 1) and value (field 2) as UTF-8 bytes; other fields are kept as unknown fields.
 */
public final class ItemProto extends ExtendableMessage<ItemProto> {
  public static final ItemProto[] EMPTY = new ItemProto[0];

  public byte[] key;
  public byte[] value;

  public static ItemProto[] emptyArray() {
    return EMPTY;
  }

  @Override
  public final void writeTo(CodedOutput output) throws ParseException {
    if (key != null) {
      output.writeBytes(1, key);
    }
    if (value != null) {
      output.writeBytes(2, value);
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (key != null) {
      size += CodedOutput.computeBytesSize(1, key);
    }
    if (value != null) {
      size += CodedOutput.computeBytesSize(2, value);
    }
    return size;
  }
}
