package ads.formats;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.security.GeneralSecurityException;

/** Makes the AEADs of a keyset's keys: AES-GCM and ChaCha20-Poly1305 keys, told by type URL. */
public final class PrimitiveFactory {
  public static final String AES_GCM_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
  public static final String CHACHA20_POLY1305_TYPE_URL =
      "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

  /** The key data of the keyset's primary key. */
  public static KeyData getKeyData(KeysetWrapper handle) throws GeneralSecurityException {
    return primaryKey(handle.getKeyset()).getKeyData();
  }

  /** The AEAD of a serialized key of the same type as the keyset's primary key. */
  public static Aead createPrimitive(Keyset keyset, byte[] keyValue) throws GeneralSecurityException {
    return newAead(primaryKey(keyset).getKeyData().getTypeUrl(), keyValue);
  }

  /**
   * The AEADs of the keyset's enabled keys, each under its key's output prefix. {@code
   * customManager} stands where a caller may hand a key manager of its own; only the key types
   * above are made here, so it is not read.
   */
  public static PrimitiveSet<Aead> createPrimitiveSet(KeysetWrapper handle, Object customManager)
      throws GeneralSecurityException {
    Keyset keyset = handle.getKeyset();
    PrimitiveSet<Aead> primitives = new PrimitiveSet<>();
    for (Keyset.Key key : keyset.getKeyList()) {
      if (key.getStatus() == KeyStatusType.ENABLED) {
        KeyData data = key.getKeyData();
        Envelope<Aead> entry =
            primitives.addEntry(newAead(data.getTypeUrl(), data.getValue().toByteArray()), key);
        if (key.getKeyId() == keyset.getPrimaryKeyId()) {
          primitives.setPrimary(entry);
        }
      }
    }
    if (primitives.getPrimary() == null) {
      throw new GeneralSecurityException("keyset has no enabled primary key");
    }
    return primitives;
  }

  private static Keyset.Key primaryKey(Keyset keyset) throws GeneralSecurityException {
    for (Keyset.Key key : keyset.getKeyList()) {
      if (key.getKeyId() == keyset.getPrimaryKeyId()) {
        return key;
      }
    }
    throw new GeneralSecurityException("keyset has no primary key");
  }

  private static Aead newAead(String typeUrl, byte[] keyValue) throws GeneralSecurityException {
    try {
      if (AES_GCM_TYPE_URL.equals(typeUrl)) {
        return new AesGcmEncrypter(AesGcmKey.parseFrom(keyValue).getKeyValue().toByteArray());
      }
      if (CHACHA20_POLY1305_TYPE_URL.equals(typeUrl)) {
        return new ChaCha20SivCipher(
            ChaCha20Poly1305Key.parseFrom(keyValue).getKeyValue().toByteArray());
      }
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException("invalid key of type " + typeUrl, e);
    }
    throw new GeneralSecurityException("unsupported key type " + typeUrl);
  }
}
