/*
 * Message with three optional fields, each null until set: field 1 holds an enum as an Integer in
 * for__2, field 2 a string in int__2, and field 3 bytes in new__2. mergeFrom hands parsing to
 * if__3, which reads tags until it sees 0. writeTo and computeSerializedSize both skip null
 * fields.
 */
package d.a.b.b.f.a;

import ads.formats.CodedInput;
import ads.formats.CodedOutput;
import ads.formats.ExtendableMessage;
import ads.formats.MessageBase;
import ads.formats.ParseException;

public final class Jn extends ExtendableMessage<Jn> {
  public String int__2 = null;
  public Integer for__2 = null;
  public byte[] new__2 = null;

  public Jn() {
    this.unknownFields = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageBase mergeFrom(CodedInput codedInput) {
    if__3(codedInput);
    return this;
  }

  @Override
  public final void writeTo(CodedOutput codedOutput) throws ParseException {
    Integer enumValue = this.for__2;
    if (enumValue != null) {
      codedOutput.writeInt32(1, enumValue);
    }
    String text = this.int__2;
    if (text != null) {
      codedOutput.writeString(2, text);
    }
    byte[] bytes = this.new__2;
    if (bytes != null) {
      codedOutput.writeBytes(3, bytes);
    }
    super.writeTo(codedOutput);
  }

  @Override
  public final int computeSerializedSize() {
    // Starts from the base size and adds one term per non-null field, matching the fields and
    // field numbers that writeTo emits.
    int size = super.computeSerializedSize();
    Integer enumValue = this.for__2;
    if (enumValue != null) {
      size += CodedOutput.computeInt32Size(1, enumValue);
    }
    String text = this.int__2;
    if (text != null) {
      size += CodedOutput.computeStringSize(2, text);
    }
    byte[] bytes = this.new__2;
    return bytes != null ? size + CodedOutput.computeBytesSize(3, bytes) : size;
  }

  public final Jn if__3(CodedInput codedInput) {
    while (true) {
      int readTag = codedInput.readTag();
      if (readTag == 0) {
        return this;
      }
      // Tag 8 is field 1 with varint wire type, (1 << 3) | 0. Likewise 18 is field 2 and 26 is
      // field 3, both length-delimited: (2 << 3) | 2 and (3 << 3) | 2.
      if (readTag == 8) {
        int markPosition = codedInput.getPosition();
        try {
          int readEnum = codedInput.readEnum();
          // Only 0 and 1 are stored. For 2, the throw jumps to the catch, which rewinds to
          // markPosition so that mergeFieldFrom reads the value again.
          if (readEnum < 0 || readEnum > 1) {
            StringBuilder sb = new StringBuilder(36);
            sb.append(readEnum);
            sb.append(" is not a valid enum Type");
            throw new IllegalArgumentException(sb.toString());
          } else {
            this.for__2 = readEnum;
          }
        } catch (IllegalArgumentException ignored) {
          // Unknown enum value: rewind and keep the field as an unknown one
          codedInput.rewindToPosition(markPosition);
          mergeFieldFrom(codedInput, readTag);
        }
      } else if (readTag == 18) {
        this.int__2 = codedInput.readString();
      } else if (readTag != 26) {
        // Any other tag goes to the base class; a false from it ends parsing and returns the
        // message as read so far.
        if (!super.mergeFieldFrom(codedInput, readTag)) {
          return this;
        }
      } else {
        this.new__2 = codedInput.readBytes();
      }
    }
  }
}
