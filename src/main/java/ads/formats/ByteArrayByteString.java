/*
 * Byte string backed by a whole byte array, with getOffset fixed at 0, so every index, copy and
 * view computes its position as getOffset plus an index. Equality, hashing, substrings, UTF-8
 * checks, sinks and coded input all read straight from that array within the range given by
 * getOffset and size.
 */
package ads.formats;

import java.nio.charset.Charset;

public class ByteArrayByteString extends ByteString {
    public final byte[] bytes;

    public ByteArrayByteString(byte[] buffer) {
        this.bytes = buffer;
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // When the other string is a different implementation of the same nonzero size, the
        // comparison is handed to that object's equals, so its rules decide.
        if (!(obj instanceof ByteArrayByteString)) {
            return obj.equals(this);
        }
        ByteArrayByteString other = (ByteArrayByteString) obj;
        int thisHash = peekHash();
        int otherHash = other.peekHash();
        // A hash of 0 on either side skips the shortcut, so only two nonzero, different hashes
        // reject without reading bytes, for example sizes 3 and 3 with hashes 5 and 7. In every
        // other case the full byte range decides.
        if ((thisHash != 0 && otherHash != 0 && thisHash != otherHash) || !rangeEquals(other, 0, size())) {
            return false;
        }
        return true;
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        return ByteUtils.hashBytes(h, this.bytes, getOffset() + offset, length);
    }

    /**
     * Compares this string's first length bytes against the other's bytes from offset to offset
     * plus length. It throws IllegalArgumentException when length or that end point exceeds the
     * other's size; for example, offset 2 and length 3 on a 4-byte other fails because 5 is
     * greater than 4.
     */
    public final boolean rangeEquals(ByteString otherString, int offset, int length) {
        if (length > otherString.size()) {
            int size = size();
            StringBuilder sb = new StringBuilder(40);
            sb.append("Length too large: ");
            sb.append(length);
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        } else if (offset + length > otherString.size()) {
            int size2 = otherString.size();
            StringBuilder sb2 = new StringBuilder(59);
            sb2.append("Ran off end of other: ");
            sb2.append(offset);
            sb2.append(", ");
            sb2.append(length);
            sb2.append(", ");
            sb2.append(size2);
            throw new IllegalArgumentException(sb2.toString());
        } else if (!(otherString instanceof ByteArrayByteString)) {
            // Other implementations are compared as equal-length substrings taken from the given
            // offset of the other and the start of this one.
            return otherString.substring(offset, offset + length).equals(substring(0, length));
        } else {
            ByteArrayByteString other = (ByteArrayByteString) otherString;
            byte[] thisBytes = this.bytes;
            byte[] otherBytes = other.bytes;
            int thisLimit = getOffset() + length;
            int thisIndex = getOffset();
            int otherIndex = other.getOffset() + offset;
            int thisIndex2 = thisIndex;
            int otherIndex2 = otherIndex;
            // Walks both arrays in step from their start positions and stops at the first byte
            // that differs.
            while (thisIndex2 < thisLimit) {
                if (thisBytes[thisIndex2] != otherBytes[otherIndex2]) {
                    return false;
                }
                thisIndex2++;
                otherIndex2++;
            }
            return true;
        }
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = getOffset();
        return Utf8.isValid(this.bytes, offset, size() + offset);
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        int length = ByteString.checkRange(beginIndex, endIndex, size());
        // A zero length from checkRange returns the shared EMPTY instance; any other length
        // becomes a SubByteString over this array that starts at getOffset plus beginIndex.
        if (length != 0) {
            return new SubByteString(this.bytes, getOffset() + beginIndex, length);
        }
        return ByteString.EMPTY;
    }

    @Override
    public final String toString2(Charset charset) {
        return new String(this.bytes, getOffset(), size(), charset);
    }

    @Override
    public final void writeTo(ByteSink byteSink) {
        byteSink.write(this.bytes, getOffset(), size());
    }

    // Copies from the given source offset into the given destination offset.
    @Override
    public void copyTo(byte[] dst, int srcOffset, int dstOffset, int length) {
        System.arraycopy(this.bytes, getOffset() + srcOffset, dst, dstOffset, length);
    }

    @Override
    public final CodedInput newCodedInput() {
        return CodedInput.fromBytes(this.bytes, getOffset(), size(), true);
    }
}
