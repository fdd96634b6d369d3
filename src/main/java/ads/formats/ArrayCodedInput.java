/*
 * Decodes protocol-buffer-style wire values from a region of a byte array, tracking a read
 * position and an optional nested read limit. Every typed read funnels into a few raw primitives:
 * varint decoding with an unchecked fast path and a bounds-checked slow path, and fixed-width
 * little-endian reads. pushLimit and popLimit must be paired, since pushLimit returns the previous
 * limit for popLimit to restore, and each call shrinks or restores bufferSize so that isAtEnd and
 * every bounds check stop at the limit. readTag remembers the last tag so that the end of a group
 * can be checked.
 */
package ads.formats;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// Reads wire-format values directly from a byte array.
public final class ArrayCodedInput extends CodedInput {
  public final byte[] buffer;
  /**
   * Exclusive end index of the readable bytes; while a limit is active it is shrunk to stop at
   * that limit.
   */
  public int bufferSize;
  /**
   * Count of bytes hidden past the current limit, added back to bufferSize before the limit is
   * recomputed.
   */
  public int bufferSizeAfterLimit;
  public final boolean bufferIsImmutable;
  /**
   * The read limit, counted from the start of the buffer.
   */
  public int currentLimit = Integer.MAX_VALUE;
  public int bufferPos;
  public int lastTag;
  /**
   * Array index treated as position zero by getTotalBytesRead, rewindToPosition and readRawBytes.
   */
  public int bufferStart;

  public ArrayCodedInput(byte[] bytes, int position, int length, boolean bufferIsImmutable) {
    this.buffer = bytes;
    this.bufferStart = position;
    this.bufferPos = position;
    // The end is absolute: position 4 and length 10 give bufferSize 14, so reading stops before
    // index 14.
    this.bufferSize = position + length;
    this.bufferIsImmutable = bufferIsImmutable;
  }

  @Override
  public int readTag() {
    // End of input yields tag 0, which the group loop in skipField treats as a stop signal.
    if (isAtEnd()) {
      lastTag = 0;
      return 0;
    }

    lastTag = readRawVarint32();
    // The low three bits carry the wire type and the rest the field number, so a field number of
    // zero is rejected.
    if (lastTag >>> 3 == 0) {
      // If we actually read zero (or any tag number corresponding to field
      // number zero), that's not a valid tag.
      throw BaseException.invalidTag();
    }
    return lastTag;
  }

  @Override
  public void checkLastTagWas(final int value) {
    if (lastTag != value) {
      throw BaseException.invalidEndTag();
    }
  }

  @Override
  public double readDouble() {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  @Override
  public float readFloat() {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  @Override
  public long readUInt64() {
    return readRawVarint64();
  }

  @Override
  public long readInt64() {
    return readRawVarint64();
  }

  @Override
  public int readInt32() {
    return readRawVarint32();
  }

  @Override
  public long readFixed64() {
    return readRawLittleEndian64();
  }

  @Override
  public int readFixed32() {
    return readRawLittleEndian32();
  }

  @Override
  public boolean readBool() {
    // Any nonzero varint counts as true, whatever its width.
    return readRawVarint64() != 0;
  }

  @Override
  public String readString() {
    final int size = readRawVarint32();
    // Decoding goes through the String constructor, which replaces malformed UTF-8 instead of
    // failing; readStringRequireUtf8 validates the bytes first.
    if (size > 0 && size <= (bufferSize - bufferPos)) {
      final String result = new String(buffer, bufferPos, size, StandardCharsets.UTF_8);
      bufferPos += size;
      return result;
    } else if (size == 0) {
      return "";
    } else if (size < 0) {
      throw BaseException.negativeSize();
    } else { // size > bufferSize - bufferPos
      throw BaseException.truncatedMessage();
    }
  }

  @Override
  public String readStringRequireUtf8() {
    final int size = readRawVarint32();
    final String result;
    if (size > 0 && size <= (bufferSize - bufferPos)) {
      // Fast path:  We already have the data in a byte array.
      if (!Utf8.isValid(buffer, bufferPos, bufferPos + size)) {
        throw BaseException.invalidUtf8();
      }
      result = new String(buffer, bufferPos, size, StandardCharsets.UTF_8);
      bufferPos += size;
    } else if (size == 0) {
      return "";
    } else if (size <= 0) { // size <= 0
      throw BaseException.negativeSize();
    } else {
      throw BaseException.truncatedMessage();
    }
    return result;
  }

  @Override
  public byte[] readBytes() {
    final int size = readRawVarint32();
    if (size > 0 && size <= (bufferSize - bufferPos)) {
      // The bytes are copied out, so later writes to the source array do not reach the caller.
      final byte[] result = Arrays.copyOfRange(buffer, bufferPos, bufferPos + size);
      bufferPos += size;
      return result;
    } else if (size == 0) {
      // A zero length returns a shared constant array rather than a new one, so callers should not
      // write into it.
      return RepeatedFieldUtils.EMPTY_BYTES;
    } else if (size > 0 && size <= (bufferSize - bufferPos)) {
      final byte[] bytes = Arrays.copyOfRange(buffer, bufferPos, bufferPos + size);
      bufferPos += size;
      return bytes;
    } else if (size > 0) {
      // We still don't have all the bytes.
      throw BaseException.truncatedMessage();
    } else if (size == 0) {
      return RepeatedFieldUtils.EMPTY_BYTES;
    } else {
      throw BaseException.negativeSize();
    }
  }

  @Override
  public int readUInt32() {
    return readRawVarint32();
  }

  @Override
  public int readEnum() {
    return readRawVarint32();
  }

  @Override
  public int readSFixed32() {
    return readRawLittleEndian32();
  }

  @Override
  public long readSFixed64() {
    return readRawLittleEndian64();
  }

  @Override
  public int readSInt32() {
    return CodedInput.decodeZigZag32(readRawVarint32());
  }

  @Override
  public long readSInt64() {
    return CodedInput.decodeZigZag64(readRawVarint64());
  }

  @Override
  public boolean skipField(final int tag) throws BaseException {
    // The low three bits of the tag decide how much to skip: a varint for type 0, 8 bytes for type
    // 1, a varint length prefix for type 2, 4 bytes for type 5.
    switch (tag & 7) {
      case 0:
        // Varint: skip up to ten bytes until one without the continuation bit.
        if (bufferSize - bufferPos >= 10) {
          for (int i = 0; i < 10; i++) {
            // A non-negative byte has its top bit clear, which marks the last byte of the varint.
            if (buffer[bufferPos++] >= 0) {
              return true;
            }
          }
          throw BaseException.malformedVarint();
        }
        for (int i = 0; i < 10; i++) {
          if (readRawByte() >= 0) {
            return true;
          }
        }
        throw BaseException.malformedVarint();
      case 1:
        skipRawBytes(8);
        return true;
      case 2:
        skipRawBytes(readRawVarint32());
        return true;
      case 3:
        int nestedTag;
        // Skips nested fields until end of input or an end-group tag, for which the recursive call
        // returns false.
        do {
          nestedTag = readTag();
        } while (nestedTag != 0 && skipField(nestedTag));
        // The closing tag must keep the same field number with wire type 4: a start tag 0x0B
        // (field 1, type 3) expects 0x0C.
        checkLastTagWas((tag >>> 3 << 3) | 4);
        return true;
      case 4:
        return false;
      case 5:
        skipRawBytes(4);
        return true;
      default:
        throw BaseException.invalidWireType();
    }
  }

  @Override
  public int pushLimit(int byteLimit) throws BaseException {
    if (byteLimit < 0) {
      throw BaseException.negativeSize();
    }
    // The limit is given relative to the current position and stored as an absolute count of bytes
    // read: after 10 bytes, pushLimit(5) sets currentLimit to 15.
    byteLimit += getTotalBytesRead();
    final int oldLimit = currentLimit;
    // A new limit may not reach past the enclosing one, and a negative sum means the addition
    // overflowed.
    if (byteLimit < 0 || byteLimit > oldLimit) {
      throw BaseException.truncatedMessage();
    }
    currentLimit = byteLimit;

    recomputeBufferSizeAfterLimit();

    // Callers pass this back to popLimit once the limited section has been read.
    return oldLimit;
  }

  @Override
  public void popLimit(final int oldLimit) {
    currentLimit = oldLimit;
    recomputeBufferSizeAfterLimit();
  }

  @Override
  public int getTotalBytesRead() {
    return bufferPos - bufferStart;
  }

  /** Read a {@code uint32} field value from the buffer. */
  public int readRawVarint32() {
    int pos = bufferPos;

    // With no bytes left the slow path runs, and its first readRawByte throws a truncation error.
    if (bufferSize == pos) {
      return (int) readRawVarint64SlowPath();
    }

    final byte[] buffer = this.buffer;
    int x;
    // A non-negative first byte is already a complete one-byte value.
    if ((x = buffer[pos++]) >= 0) {
      bufferPos = pos;
      return x;
    } else if (bufferSize - pos < 9) {
      return (int) readRawVarint64SlowPath();
    } else if ((x ^= (buffer[pos++] << 7)) < 0) {
      x ^= (~0 << 7);
    } else if ((x ^= (buffer[pos++] << 14)) >= 0) {
      x ^= (~0 << 7) ^ (~0 << 14);
    } else if ((x ^= (buffer[pos++] << 21)) < 0) {
      x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
    } else {
      int y = buffer[pos++];
      x ^= y << 28;
      x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
      // Bits above 32 are dropped, but up to five more continuation bytes are consumed; if all of
      // them continue, the varint is longer than ten bytes.
      if (y < 0
          && buffer[pos++] < 0
          && buffer[pos++] < 0
          && buffer[pos++] < 0
          && buffer[pos++] < 0
          && buffer[pos++] < 0) {
        return (int) readRawVarint64SlowPath(); // Will throw malformedVarint()
      }
    }
    bufferPos = pos;
    return x;
  }

  /** Read a {@code uint64} field value from the buffer. */
  public long readRawVarint64() {
    int pos = bufferPos;

    if (bufferSize == pos) {
      return readRawVarint64SlowPath();
    }

    final byte[] buffer = this.buffer;
    long x;
    int y;
    if ((y = buffer[pos++]) >= 0) {
      bufferPos = pos;
      return y;
    } else if (bufferSize - pos < 9) {
      return readRawVarint64SlowPath();
    } else if ((y ^= (buffer[pos++] << 7)) < 0) {
      x = y ^ (~0 << 7);
    } else if ((y ^= (buffer[pos++] << 14)) >= 0) {
      x = y ^ ((~0 << 7) ^ (~0 << 14));
    } else if ((y ^= (buffer[pos++] << 21)) < 0) {
      x = y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
    } else if ((x = y ^ ((long) buffer[pos++] << 28)) >= 0L) {
      x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
    } else if ((x ^= ((long) buffer[pos++] << 35)) < 0L) {
      x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
    } else if ((x ^= ((long) buffer[pos++] << 42)) >= 0L) {
      x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
    } else if ((x ^= ((long) buffer[pos++] << 49)) < 0L) {
      x ^=
          (~0L << 7)
              ^ (~0L << 14)
              ^ (~0L << 21)
              ^ (~0L << 28)
              ^ (~0L << 35)
              ^ (~0L << 42)
              ^ (~0L << 49);
    } else {
      x ^= ((long) buffer[pos++] << 56);
      x ^=
          (~0L << 7)
              ^ (~0L << 14)
              ^ (~0L << 21)
              ^ (~0L << 28)
              ^ (~0L << 35)
              ^ (~0L << 42)
              ^ (~0L << 49)
              ^ (~0L << 56);
      // A negative x at this point means the ninth byte carried a continuation bit, so a tenth
      // byte is read, and if that one also continues the value is too long.
      if (x < 0L) {
        if (buffer[pos++] < 0L) {
          return readRawVarint64SlowPath(); // Will throw malformedVarint()
        }
      }
    }
    bufferPos = pos;
    return x;
  }

  public int readRawLittleEndian32() {
    int pos = bufferPos;
    if (bufferSize - pos < 4) {
      throw BaseException.truncatedMessage();
    }
    final byte[] buffer = this.buffer;
    bufferPos = pos + 4;
    // Masking with 0xff stops each signed byte from sign-extending: bytes 01 00 00 00 give 1, and
    // FF FF FF FF give -1.
    return ((buffer[pos] & 0xff))
        | ((buffer[pos + 1] & 0xff) << 8)
        | ((buffer[pos + 2] & 0xff) << 16)
        | ((buffer[pos + 3] & 0xff) << 24);
  }

  public long readRawLittleEndian64() {
    int pos = bufferPos;
    if (bufferSize - pos < 8) {
      throw BaseException.truncatedMessage();
    }
    final byte[] buffer = this.buffer;
    bufferPos = pos + 8;
    return ((buffer[pos] & 0xffL))
        | ((buffer[pos + 1] & 0xffL) << 8)
        | ((buffer[pos + 2] & 0xffL) << 16)
        | ((buffer[pos + 3] & 0xffL) << 24)
        | ((buffer[pos + 4] & 0xffL) << 32)
        | ((buffer[pos + 5] & 0xffL) << 40)
        | ((buffer[pos + 6] & 0xffL) << 48)
        | ((buffer[pos + 7] & 0xffL) << 56);
  }

  @Override
  public boolean isAtEnd() {
    return this.bufferPos == this.bufferSize;
  }

  /** Skip {@code size} number of bytes. */
  public void skipRawBytes(final int size) throws BaseException {

    // A size of zero is accepted and leaves the position unchanged.
    if (size >= 0 && (size <= (bufferSize - bufferPos))) {
      // We have all the bytes we need already.
      bufferPos += size;
      return;
    }

    if (size < 0) {
      throw BaseException.negativeSize();
    }

    throw BaseException.truncatedMessage();
  }

  public void recomputeBufferSizeAfterLimit() {
    // Bytes hidden by the previous limit are restored first so the new limit is measured against
    // the full end: with bufferStart 0, 100 bytes and currentLimit 15, 85 bytes are hidden and
    // bufferSize becomes 15.
    bufferSize += bufferSizeAfterLimit;
    final int bufferEnd = bufferSize - bufferStart;
    if (bufferEnd > currentLimit) {
      // Limit is in current buffer.
      bufferSizeAfterLimit = bufferEnd - currentLimit;
      bufferSize -= bufferSizeAfterLimit;
    } else {
      bufferSizeAfterLimit = 0;
    }
  }

  public long readRawVarint64SlowPath() {
    long result = 0;
    // Takes seven bits per byte, lowest group first, for at most ten bytes: 0x96 0x01 gives 22 |
    // (1 << 7) = 150.
    for (int shift = 0; shift < 64; shift += 7) {
      final byte b = readRawByte();
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw BaseException.malformedVarint();
  }

  public byte readRawByte() throws BaseException {
    int pos = this.bufferPos;
    if (pos == this.bufferSize) {
      throw BaseException.truncatedMessage();
    }
    return buffer[this.bufferPos++];
  }

  @Override
  public int getBytesUntilLimit() {
    // Returns -1 when no limit has been pushed.
    if (currentLimit == Integer.MAX_VALUE) {
      return -1;
    }
    return currentLimit - getTotalBytesRead();
  }

  @Override
  public void rewindToPosition(int position) {
    // The position is taken as given, counted from bufferStart as in getTotalBytesRead, and later
    // reads rely on it lying within the buffer.
    bufferPos = bufferStart + position;
  }

  @Override
  public void rewindToPositionAndTag(int position, int tag) {
    rewindToPosition(position);
    // Restoring lastTag as well keeps checkLastTagWas consistent with the rewound position.
    lastTag = tag;
  }

  /** Returns a copy of {@code length} bytes from {@code position}, counted like getPosition. */
  @Override
  public byte[] readRawBytes(int position, int length) {
    return Arrays.copyOfRange(buffer, bufferStart + position, bufferStart + position + length);
  }
}
