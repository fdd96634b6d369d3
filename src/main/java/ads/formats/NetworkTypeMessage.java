/*
 * Serializable message with two optional enum fields: network type (field 1) and cellular network
 * type (field 2). Each field is written only when it is set. Parsing reads tags until it gets zero
 * and checks each enum value against its allowed range. Out-of-range values are kept as unknown
 * fields rather than dropped, and any other tag goes to the base class.
 */
package ads.formats;

public final class NetworkTypeMessage
    extends ExtendableMessage<NetworkTypeMessage> {
  public Integer networkType = null;
  public Integer cellularNetworkType = null;
  public NetworkTypeMessage() {
    this.unknownFields = null;
    this.cachedSize = -1;
  }
  @Override
  public final MessageBase mergeFrom(CodedInput in) {
    return parseFrom(in);
  }
  @Override
  public final void writeTo(CodedOutput out) throws ParseException {
    if (this.networkType != null) {
      out.writeInt32(1, this.networkType);
    }
    if (this.cellularNetworkType != null) {
      out.writeInt32(2, this.cellularNetworkType);
    }
    // Known fields are written first; the base class writes its own fields after them.
    super.writeTo(out);
  }
  @Override
  public final int computeSerializedSize() {
    // The sizes of the set fields are added to the base size, so the total matches what writeTo
    // emits.
    int size = super.computeSerializedSize();
    if (this.networkType != null) {
      size += CodedOutput.computeInt32Size(1, this.networkType);
    }
    if (this.cellularNetworkType != null) {
      size += CodedOutput.computeInt32Size(2, this.cellularNetworkType.intValue());
    }
    return size;
  }

  public final NetworkTypeMessage parseFrom(CodedInput input) {
    int mark;
    int tag;
    // A tag of 0 means the end of input.
    while ((tag = input.readTag()) != 0) {
      switch (tag) {
        // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
        case 8:
          // The position is saved so that an invalid value can be re-read as a raw unknown field.
          mark = input.getPosition();
          try {
            int value = input.readEnum();
            if (value < 0|| value > 2) {
              throw new IllegalArgumentException(
                  new StringBuilder(43)
                      .append(value)
                      .append(" is not a valid enum NetworkType")
                      .toString());
            }
            this.networkType = value;
          } catch (IllegalArgumentException e) {
            // Unknown enum value: rewind and keep the raw field
            input.rewindToPosition(mark);
            mergeFieldFrom(input, tag);
          }
          continue;
        // Tag 16 is field 2 with the varint wire type: (2 << 3) | 0.
        case 16:
          mark = input.getPosition();
          try {
            int value = input.readEnum();
            // Accepts 0, 1, 2 and 4; e.g. 3 fails both ranges and is kept as an unknown field.
            if ((value < 0 || value > 2) && (value < 4 || value > 4)) {
              throw new IllegalArgumentException(
                  new StringBuilder(51)
                      .append(value)
                      .append(" is not a valid enum CellularNetworkType")
                      .toString());
            }
            this.cellularNetworkType = value;
          } catch (IllegalArgumentException e) {
            input.rewindToPosition(mark);
            mergeFieldFrom(input, tag);
          }
          continue;
      }
      // For any other tag, if the base class declines it, parsing stops and the message is
      // returned as it stands.
      if (!super.mergeFieldFrom(input, tag)) {
        return this;
      }
    }
    return this;
  }
}
