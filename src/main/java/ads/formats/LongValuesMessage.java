/*
 * Protocol-buffer message with five optional int64 fields numbered 1 to 5, each kept as a Long
 * that is null when unset. mergeFrom reads fields until the input ends, writeTo emits only the set
 * fields, and computeSerializedSize must count exactly what writeTo writes.
 */
package ads.formats;

public final class LongValuesMessage
    extends ExtendableMessage<LongValuesMessage> {
  public Long valueOne = null;
  public Long valueTwo = null;
  public Long valueThree = null;
  public Long valueFour = null;
  public Long valueFive = null;

  public LongValuesMessage() {
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final MessageBase mergeFrom(CodedInput input) {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 signals the end of the input.
      case 0:  return this;
      // Each tag is the field number shifted left three bits with wire type 0 (varint): field 1
      // gives 8 and field 5 gives 40.
      case 8:
          this.valueOne = Long.valueOf(input.readInt64());
          break;
      case 16:
          this.valueTwo = Long.valueOf(input.readInt64());
          break;
      case 24:
          this.valueThree = Long.valueOf(input.readInt64());
          break;
      case 32:
          this.valueFour = Long.valueOf(input.readInt64());
          break;
      case 40:
        this.valueFive = Long.valueOf(input.readInt64());
        break;
      default:
        // Unknown fields go to the base class; a false result stops parsing and returns what has
        // been read so far.
        if (!super.mergeFieldFrom(input, tag)) {
          return this;
        }
        break; }
    }
  }

  @Override
  public final void writeTo(CodedOutput output) throws ParseException {
    if (this.valueOne != null) {
      output.writeInt64(1, this.valueOne.longValue());
    }
    if (this.valueTwo != null) {
      output.writeInt64(2, this.valueTwo.longValue());
    }
    if (this.valueThree != null) {
      output.writeInt64(3, this.valueThree.longValue());
    }
    if (this.valueFour != null) {
      output.writeInt64(4, this.valueFour.longValue());
    }
    if (this.valueFive != null) {
      output.writeInt64(5, this.valueFive.longValue());
    }
    // Fields held by the base class are written after the five known ones.
    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    // Starts from the base class's share so that its fields are counted too.
    int payloadSize = super.computeSerializedSize();
    if (this.valueOne != null) {
      payloadSize += CodedOutput.computeInt64Size(1, this.valueOne.longValue());
    }
    if (this.valueTwo != null) {
      payloadSize += CodedOutput.computeInt64Size(2, this.valueTwo.longValue());
    }
    if (this.valueThree != null) {
      payloadSize += CodedOutput.computeInt64Size(3, this.valueThree.longValue());
    }
    if (this.valueFour != null) {
      payloadSize += CodedOutput.computeInt64Size(4, this.valueFour.longValue());
    }
    if (this.valueFive != null) {
      payloadSize += CodedOutput.computeInt64Size(5, this.valueFive.longValue());
    }
    return payloadSize;
  }
}
