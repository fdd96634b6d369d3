/*
 * Encodes protocol-buffer fields into a caller-supplied byte array between an offset and a fixed
 * limit, with each value written as a tag followed by a varint, a length-prefixed byte run or a
 * nested message. The static compute methods mirror the write methods byte for byte, so a caller
 * can size a buffer exactly before writing. Writing past the limit throws ParseException, and
 * checkNoSpaceLeft confirms that the write filled the buffer exactly.
 */
package ads.formats;

import java.nio.charset.StandardCharsets;

/** Writes protocol-buffer wire values into a byte array of fixed size. */
public final class CodedOutput {
  public final byte[] buffer;
  public final int limit;
  /**
   * Index of the next byte to write; it runs from the offset up to limit.
   */
  public int position;

  public CodedOutput(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.position = offset;
    this.limit = offset + length;
  }

  public void checkNoSpaceLeft() {
    // A gap here means the precomputed size and the bytes actually written disagree.
    if (limit != position) {
      throw new IllegalArgumentException("Did not write as much data as expected.");
    }
  }

  public void writeInt32(int fieldNumber, int value) throws ParseException {
    writeTag(fieldNumber, 0);
    writeInt32NoTag(value);
  }

  public void writeInt64(int fieldNumber, long value) throws ParseException {
    writeTag(fieldNumber, 0);
    writeRawVarint64(value);
  }

  public void writeUInt64(int fieldNumber, long value) throws ParseException {
    writeTag(fieldNumber, 0);
    writeRawVarint64(value);
  }

  public void writeBool(int fieldNumber, boolean value) throws ParseException {
    writeTag(fieldNumber, 0);
    writeRawByte(value ? 1 : 0);
  }

  public void writeString(int fieldNumber, String value) throws ParseException {
    writeTag(fieldNumber, 2);
    writeBytesNoTag(value.getBytes(StandardCharsets.UTF_8));
  }

  public void writeBytes(int fieldNumber, byte[] value) throws ParseException {
    writeTag(fieldNumber, 2);
    writeBytesNoTag(value);
  }

  /**
   * The length prefix comes from getSerializedSize, so it must equal the bytes writeTo produces,
   * or every later field is read at the wrong offset.
   */
  public void writeMessage(int fieldNumber, MessageBase value) throws ParseException {
    writeTag(fieldNumber, 2);
    writeRawVarint32(value.getSerializedSize());
    value.writeTo(this);
  }

  public void writeTag(int fieldNumber, int wireType) throws ParseException {
    // Field 1 with wire type 2 gives (1 << 3) | 2 = 0x0A, a single byte.
    writeRawVarint32((fieldNumber << 3) | wireType);
  }

  /** A negative value takes ten bytes, as an int64 would. */
  public void writeInt32NoTag(int value) throws ParseException {
    // Casting to long sign-extends, so -1 becomes nine 0xFF bytes and a final 0x01, ten bytes in
    // all, matching computeInt32SizeNoTag.
    if (value >= 0) {
      writeRawVarint32(value);
    } else {
      writeRawVarint64(value);
    }
  }

  public void writeBytesNoTag(byte[] value) throws ParseException {
    writeRawVarint32(value.length);
    writeRawBytes(value);
  }

  public void writeRawVarint32(int value) throws ParseException {
    // The mask keeps a negative int from sign-extending: -1 becomes 0xFFFFFFFF and takes five
    // bytes, not ten.
    writeRawVarint64(value & 0xFFFFFFFFL);
  }

  public void writeRawVarint64(long value) throws ParseException {
    // Each byte carries seven bits, low bits first, with the high bit set while more follow; 300
    // is written as 0xAC then 0x02.
    while ((value & ~0x7FL) != 0) {
      writeRawByte((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    writeRawByte((int) value);
  }

  public void writeRawByte(int value) throws ParseException {
    // The limit is checked one byte at a time, so a varint that doesn't fit is partly written and
    // position has moved before the exception is thrown.
    if (position == limit) {
      throw new ParseException(position, limit);
    }
    buffer[position++] = (byte) value;
  }

  public void writeRawBytes(byte[] value) throws ParseException {
    // Unlike writeRawByte, the whole run is checked first, so a value that doesn't fit writes
    // nothing.
    if (limit - position < value.length) {
      throw new ParseException(position, limit);
    }
    System.arraycopy(value, 0, buffer, position, value.length);
    position += value.length;
  }

  public static int computeTagSize(int fieldNumber) {
    return computeRawVarint32Size(fieldNumber << 3);
  }

  public static int computeRawVarint32Size(int value) {
    return computeRawVarint64Size(value & 0xFFFFFFFFL);
  }

  public static int computeRawVarint64Size(long value) {
    // This counts the same seven-bit groups that writeRawVarint64 emits; 300 needs two, and 0
    // still takes one byte.
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      size++;
      value >>>= 7;
    }
    return size;
  }

  public static int computeInt32SizeNoTag(int value) {
    // The 10 matches the ten-byte sign-extended form that writeInt32NoTag uses for negatives.
    return value >= 0 ? computeRawVarint32Size(value) : 10;
  }

  public static int computeInt64SizeNoTag(long value) {
    return computeRawVarint64Size(value);
  }

  public static int computeStringSizeNoTag(String value) {
    return computeBytesSizeNoTag(value.getBytes(StandardCharsets.UTF_8));
  }

  public static int computeBytesSizeNoTag(byte[] value) {
    return computeRawVarint32Size(value.length) + value.length;
  }

  public static int computeInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  public static int computeInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
  }

  public static int computeUInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
  }

  public static int computeBoolSize(int fieldNumber, boolean value) {
    return computeTagSize(fieldNumber) + 1;
  }

  public static int computeStringSize(int fieldNumber, String value) {
    return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
  }

  public static int computeBytesSize(int fieldNumber, byte[] value) {
    return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
  }

  public static int computeMessageSize(int fieldNumber, MessageBase value) {
    int size = value.getSerializedSize();
    return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
  }
}
