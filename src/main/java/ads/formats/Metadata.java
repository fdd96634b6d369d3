/*
 * Message with three optional fields, title, length and flag, that is read from and written to a
 * tagged binary stream. A null field means absent, and any field not known here goes through
 * ExtendableMessage.
 */
package ads.formats;

public final class Metadata extends ExtendableMessage<Metadata> {

  public String title;
  public Long length;
  public Boolean flag;

  public Metadata() {
    title = null;
    length = null;
    flag = null;
    unknownFields = null;
    cachedSize = -1;
  }


  @Override
  public final MessageBase mergeFrom(CodedInput input) {
    while (true) {
      // Tags 10, 16 and 24 are field numbers 1, 2 and 3 shifted left three bits and combined with
      // wire types 2, 0 and 0 (length-delimited, varint, varint).
      int tag = input.readTag();

      // If tag is end, return.
      if (tag == 0) {
        return this;
      }

      // Any other tag is handed to the superclass; stop reading if it
      // is not consumed there.
      switch (tag) {
        case 10: {
          title = input.readString();
          break;
        }
        case 16: {
          length = input.readInt64();
          break;
        }
        case 24: {
          flag = input.readBool();
          break;
        }
        default: {
          if (super.mergeFieldFrom(input, tag)) {
            break;
          } else {
            return this;
          }
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutput output) throws ParseException {
    if (title != null) {
      output.writeString(1, title);
    }
    if (length != null) {
      output.writeInt64(2, length);
    }
    if (flag != null) {
      output.writeBool(3, flag);
    }
    // Fields held by the superclass are written after the three known fields.
    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (title != null) {
      String title2 = title;
      computeSerializedSize += CodedOutput.computeStringSize(1, title2);
    }
    if (length != null) {
      Long length2 = length;
      computeSerializedSize += CodedOutput.computeInt64Size(2, length2);
    }
    if (flag != null) {
      Boolean flag2 = flag;
      flag2.booleanValue();
      // A boolean is encoded as one byte, so its size is the tag size plus 1 whatever the value.
      int i = computeSerializedSize + CodedOutput.computeTagSize(3);
      computeSerializedSize = i + 1;
    }
    return computeSerializedSize;
  }

}
