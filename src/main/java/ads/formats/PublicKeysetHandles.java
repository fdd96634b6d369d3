package ads.formats;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.security.GeneralSecurityException;

/** Static methods for obtaining {@link KeysetWrapper} instances from public keysets. */
public final class PublicKeysetHandles {
  /**
   * Creates a {@link KeysetWrapper} that wraps the given public {@link Keyset}.
   *
   * @throws GeneralSecurityException if the keyset is invalid or contains secret key material
   */
  @Deprecated
  public static final KeysetWrapper getPublicKeysetHandle(byte[] publicKeysetSerializedProto)
      throws GeneralSecurityException {
    try {
      Keyset keyset = Keyset.parseFrom(publicKeysetSerializedProto);
      // Every key is checked; a single symmetric, private or unknown key rejects the whole keyset.
      for (Keyset.Key key : keyset.getKeyList()) {
        if (key.getKeyData().getKeyMaterialType() == KeyData.KeyMaterialType.UNKNOWN_KEYMATERIAL
            || key.getKeyData().getKeyMaterialType() == KeyData.KeyMaterialType.SYMMETRIC
            || key.getKeyData().getKeyMaterialType() == KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE) {
          throw new GeneralSecurityException("keyset contains secret key material");
        }
      }
      return KeysetWrapper.fromKeyset(keyset);
    } catch (InvalidProtocolBufferException e) {
      // Parse failures surface as GeneralSecurityException, and the original cause is not
      // attached.
      throw new GeneralSecurityException("invalid keyset");
    }
  }
}
