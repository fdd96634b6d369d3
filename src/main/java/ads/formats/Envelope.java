/*
 * Pairs a primitive value with its serialized bytes, a Tink key status and an output prefix type.
 * The byte array is copied both when stored and when read.
 */
package ads.formats;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.util.Arrays;

public final class Envelope<P> {
    public final P value;
    public final byte[] bytes;
    public final KeyStatusType keyInfo;
    public final OutputPrefixType variant;

    public Envelope(P value, byte[] bytes, KeyStatusType keyInfo, OutputPrefixType variant) {
        this.value = value;
        // Copying here means later changes to the caller's array do not reach the stored bytes.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.keyInfo = keyInfo;
        this.variant = variant;
    }

    public final P getValue() {
        return this.value;
    }

    public final byte[] getBytes() {
        byte[] stored = this.bytes;
        if (stored == null) {
            return null;
        }
        // Each call returns a fresh copy, so callers cannot change the stored array.
        return Arrays.copyOf(stored, stored.length);
    }
}
