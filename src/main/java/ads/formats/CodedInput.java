package ads.formats;

import java.nio.charset.StandardCharsets;

/** Reads protocol-buffer wire values from a byte array, within a stack of length limits. */
public class CodedInput {
  public final byte[] buffer;
  public final int bufferStart;
  public int bufferSize;
  public int bufferSizeAfterLimit;
  public int bufferPos;
  public int lastTag;
  /** The read limit, counted from {@link #bufferStart}. */
  public int currentLimit = Integer.MAX_VALUE;

  public CodedInput(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.bufferStart = offset;
    this.bufferPos = offset;
    this.bufferSize = offset + length;
  }

  /**
   * Reads {@code length} bytes of {@code data} from {@code offset}. They are read in place, not
   * copied, whether or not the caller will change them ({@code immutable}).
   */
  public static CodedInput fromBytes(byte[] data, int offset, int length, boolean immutable) {
    return new CodedInput(data, offset, length);
  }

  /** Returns the next tag, or 0 at the end of the input or of the current limit. */
  public int readTag() {
    if (bufferPos == bufferSize) {
      lastTag = 0;
      return 0;
    }
    lastTag = readRawVarint32();
    if (lastTag >>> 3 == 0) {
      throw BaseException.invalidTag();
    }
    return lastTag;
  }

  public void checkLastTagWas(int value) {
    if (lastTag != value) {
      throw BaseException.invalidEndTag();
    }
  }

  /** Skips the field of {@code tag}; returns false for an end-group tag. */
  public boolean skipField(int tag) {
    switch (tag & 7) {
      case 0:
        readRawVarint64();
        return true;
      case 1:
        skipRawBytes(8);
        return true;
      case 2:
        skipRawBytes(readRawVarint32());
        return true;
      case 3:
        int nested;
        do {
          nested = readTag();
        } while (nested != 0 && skipField(nested));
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

  public int readInt32() {
    return readRawVarint32();
  }

  public long readInt64() {
    return readRawVarint64();
  }

  public long readUInt64() {
    return readRawVarint64();
  }

  public boolean readBool() {
    return readRawVarint64() != 0;
  }

  public int readEnum() {
    return readRawVarint32();
  }

  public String readString() {
    int size = readRawVarint32();
    checkAvailable(size);
    String result = new String(buffer, bufferPos, size, StandardCharsets.UTF_8);
    bufferPos += size;
    return result;
  }

  public byte[] readBytes() {
    int size = readRawVarint32();
    checkAvailable(size);
    byte[] result = new byte[size];
    System.arraycopy(buffer, bufferPos, result, 0, size);
    bufferPos += size;
    return result;
  }

  /** Merges a length-delimited message into {@code message}. */
  public void readMessage(MessageBase message) {
    int oldLimit = pushLimit(readRawVarint32());
    message.mergeFrom(this);
    checkLastTagWas(0);
    popLimit(oldLimit);
  }

  private void checkAvailable(int size) {
    if (size < 0) {
      throw BaseException.negativeSize();
    }
    if (size > bufferSize - bufferPos) {
      throw BaseException.truncatedMessage();
    }
  }

  public int readRawVarint32() {
    long value = readRawVarint64();
    return (int) value;
  }

  /** Reads a varint of at most ten bytes. */
  public long readRawVarint64() {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      byte b = readRawByte();
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw BaseException.malformedVarint();
  }

  public byte readRawByte() {
    if (bufferPos == bufferSize) {
      throw BaseException.truncatedMessage();
    }
    return buffer[bufferPos++];
  }

  public void skipRawBytes(int size) {
    checkAvailable(size);
    bufferPos += size;
  }

  /** Returns a copy of {@code length} bytes from {@code position}, counted like getPosition. */
  public byte[] readRawBytes(int position, int length) {
    if (length == 0) {
      return RepeatedFieldUtils.EMPTY_BYTES;
    }
    byte[] copy = new byte[length];
    System.arraycopy(buffer, bufferStart + position, copy, 0, length);
    return copy;
  }

  /** Limits reading to the next {@code byteLimit} bytes; returns the old limit for popLimit. */
  public int pushLimit(int byteLimit) {
    if (byteLimit < 0) {
      throw BaseException.negativeSize();
    }
    byteLimit += bufferPos - bufferStart;
    int oldLimit = currentLimit;
    if (byteLimit > oldLimit) {
      throw BaseException.truncatedMessage();
    }
    currentLimit = byteLimit;
    recomputeBufferSizeAfterLimit();
    return oldLimit;
  }

  public void popLimit(int oldLimit) {
    currentLimit = oldLimit;
    recomputeBufferSizeAfterLimit();
  }

  private void recomputeBufferSizeAfterLimit() {
    bufferSize += bufferSizeAfterLimit;
    int bufferEnd = bufferSize - bufferStart;
    if (bufferEnd > currentLimit) {
      bufferSizeAfterLimit = bufferEnd - currentLimit;
      bufferSize -= bufferSizeAfterLimit;
    } else {
      bufferSizeAfterLimit = 0;
    }
  }

  public int getBytesUntilLimit() {
    if (currentLimit == Integer.MAX_VALUE) {
      return -1;
    }
    return currentLimit - (bufferPos - bufferStart);
  }

  public int getPosition() {
    return bufferPos - bufferStart;
  }

  public void rewindToPosition(int position) {
    bufferPos = bufferStart + position;
  }

  public void rewindToPositionAndTag(int position, int tag) {
    rewindToPosition(position);
    lastTag = tag;
  }
}
