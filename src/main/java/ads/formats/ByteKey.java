/*
 * Key made of an int version and a byte array, compared by array contents so keys built from equal
 * bytes match in hash maps and sets.
 */
package ads.formats;

import java.util.Arrays;

public final class ByteKey {

    public final int version;
    public final byte[] payload;

    public ByteKey(int keyVersion, byte[] bytes) {
        this.version = keyVersion;
        this.payload = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ByteKey)) {
            return false;
        }
        ByteKey otherKey = (ByteKey) other;
        return this.version == otherKey.version && Arrays.equals(this.payload, otherKey.payload);
    }

    @Override
    public final int hashCode() {
        // Version contributes (version + 527) * 31, for example version 1 gives 528 * 31 = 16368,
        // plus the content hash of the payload, matching what equals compares.
        return Arrays.hashCode(this.payload) + ((this.version + 527) * 31);
    }
}
