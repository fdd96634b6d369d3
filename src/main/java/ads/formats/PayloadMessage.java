/*
 * Protobuf-style message with an optional string (field 1), int (field 2) and nested
 * CounterMessage (field 3); unset fields stay null and are left out of both output and size.
 * Parsing loops over tags, fills known fields and hands any other tag to the superclass. writeTo
 * and computeSerializedSize must cover the same fields in the same way to stay in step.
 */
package ads.formats;

public final class PayloadMessage extends ExtendableMessage<PayloadMessage> {
  public static volatile PayloadMessage[] emptyArray;
  public String stringValue = null;
  public Integer intValue = null;
  public CounterMessage nestedValue = null;

  /**
   * Lazily creates one shared zero-length array; the volatile field plus the second null check
   * under the lock make every caller get the same instance.
   */
  public static PayloadMessage[] getEmptyArray() {
    if (emptyArray == null) {
      synchronized (LockHolder.lock) {
        if (emptyArray == null) {
          emptyArray = new PayloadMessage[0];
        }
      }
    }

    return emptyArray;
  }

  public PayloadMessage() {
    unknownFields = null;
    cachedSize = -1;
  }

  @Override
  public final MessageBase mergeFrom(CodedInput input) {
    return this.parseFields(input);
  }

  @Override
  public final void writeTo(CodedOutput output) throws ParseException {
    String stringValue = this.stringValue;
    if (stringValue != null) {
      output.writeString(1, stringValue);
    }

    Integer intValue = this.intValue;
    if (intValue != null) {
      output.writeInt32(2, intValue);
    }

    CounterMessage nestedValue = this.nestedValue;
    if (nestedValue != null) {
      output.writeMessage(3, nestedValue);
    }

    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    String stringValue = this.stringValue;
    if (stringValue != null) {
      size += CodedOutput.computeStringSize(1, stringValue);
    }

    Integer intValue = this.intValue;
    if (intValue != null) {
      size += CodedOutput.computeInt32Size(2, intValue);
    }

    CounterMessage nestedValue = this.nestedValue;
    if (nestedValue != null) {
      size += CodedOutput.computeMessageSize(3, nestedValue);
    }

    return size;
  }

  public final PayloadMessage parseFields(CodedInput input) {
    while (true) {
      int tag = input.readTag();
      // Tag 0 marks the end of the input, so parsing stops and returns this message.
      if (tag == 0) {
        return this;
      }

      int position;
      boolean keepParsing;
      // Each tag packs field number and wire type: 10 is field 1 length-delimited, 16 is field 2
      // varint, and 26 is field 3 length-delimited.
      if (tag != 10) {
        otherFields:
        {
          int value;
          if (tag != 16) {
            if (tag == 26) {
              CounterMessage nested = this.nestedValue;
              // A second field 3 reads into the nested message that already exists instead of
              // starting a fresh one.
              if (nested == null) {
                nested = new CounterMessage();
              }

              this.nestedValue = nested;
              input.readMessage(this.nestedValue);
              continue;
            }

            // Unrecognised tags go to the superclass; a false result stops parsing and returns
            // what has been read so far.
            if (!super.mergeFieldFrom(input, tag)) {
              keepParsing = false;
              break otherFields;
            }
          } else {
            // The start position is saved so a value rejected by Validator.checkValue can be
            // rewound and kept as raw unknown-field data.
            position = input.getPosition();

            try {
              value = input.readInt32();
              Validator.checkValue(value);
              this.intValue = Integer.valueOf(value);
            } catch (IllegalArgumentException e) {
              // Invalid value: rewind and keep the field as unknown data
              input.rewindToPosition(position);
              this.mergeFieldFrom(input, tag);
            }
            continue;
          }

          keepParsing = true;
        }

        if (!keepParsing) {
          return this;
        }
      } else {
        this.stringValue = input.readString();
      }
    }
  }
}
