/*
 * Wraps a Tink Keyset. fromKeyset refuses empty input, and toString gives the serialized form.
 */
package ads.formats;

import com.google.crypto.tink.proto.Keyset;
import java.security.GeneralSecurityException;

public final class KeysetWrapper {
    public Keyset keyset;

    public KeysetWrapper(Keyset keyset) {
        this.keyset = keyset;
    }

    /**
     * Throws GeneralSecurityException for a null keyset or one with zero keys, so wrappers built
     * here hold at least one key. The public constructor skips this check.
     */
    public static final KeysetWrapper fromKeyset(Keyset keyset) throws GeneralSecurityException {
        if (keyset != null) {
            if (keyset.getKeyCount() > 0) {
                return new KeysetWrapper(keyset);
            }
        }
        throw new GeneralSecurityException("empty keyset");
    }

    public final Keyset getKeyset() {
        return this.keyset;
    }

    @Override
    public final String toString() {
        return KeysetSerializer.serialize(this.keyset).toString();
    }
}
