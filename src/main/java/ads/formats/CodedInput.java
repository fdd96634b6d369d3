package ads.formats;

/**
 * Reads protocol-buffer wire values within a stack of length limits; {@link ArrayCodedInput}
 * reads them from a byte array.
 */
public abstract class CodedInput {
  /**
   * Reads {@code length} bytes of {@code data} from {@code offset}. They are read in place, not
   * copied; {@code immutable} tells whether the caller will leave them unchanged.
   */
  public static CodedInput fromBytes(byte[] data, int offset, int length, boolean immutable) {
    return new ArrayCodedInput(data, offset, length, immutable);
  }

  public static int decodeZigZag32(int n) {
    return (n >>> 1) ^ -(n & 1);
  }

  public static long decodeZigZag64(long n) {
    return (n >>> 1) ^ -(n & 1);
  }

  /** Returns the next tag, or 0 at the end of the input or of the current limit. */
  public abstract int readTag();

  public abstract void checkLastTagWas(int value);

  public abstract double readDouble();

  public abstract float readFloat();

  public abstract long readUInt64();

  public abstract long readInt64();

  public abstract int readInt32();

  public abstract long readFixed64();

  public abstract int readFixed32();

  public abstract boolean readBool();

  public abstract String readString();

  public abstract String readStringRequireUtf8();

  public abstract byte[] readBytes();

  public abstract int readUInt32();

  public abstract int readEnum();

  public abstract int readSFixed32();

  public abstract long readSFixed64();

  public abstract int readSInt32();

  public abstract long readSInt64();

  public abstract int readRawVarint32();

  /** Skips the field of {@code tag}; returns false for an end-group tag. */
  public abstract boolean skipField(int tag);

  /** Limits reading to the next {@code byteLimit} bytes; returns the old limit for popLimit. */
  public abstract int pushLimit(int byteLimit);

  public abstract void popLimit(int oldLimit);

  /** The bytes left before the current limit, or -1 without a limit. */
  public abstract int getBytesUntilLimit();

  public abstract int getTotalBytesRead();

  public abstract boolean isAtEnd();

  public abstract void rewindToPosition(int position);

  public abstract byte[] readRawBytes(int position, int length);

  public final int getPosition() {
    return getTotalBytesRead();
  }

  /** Rewinds to {@code position}, where {@code tag} was the last tag read. */
  public abstract void rewindToPositionAndTag(int position, int tag);

  /** Merges a length-delimited message into {@code message}. */
  public final void readMessage(MessageBase message) {
    int oldLimit = pushLimit(readRawVarint32());
    message.mergeFrom(this);
    checkLastTagWas(0);
    popLimit(oldLimit);
  }
}
