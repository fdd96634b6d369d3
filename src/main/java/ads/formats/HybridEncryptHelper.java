package ads.formats;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class HybridEncryptHelper implements Aead {
  public static final byte[] EMPTY_SALT = new byte[0];
  public final KeysetHandle primary;
  public final Aead backupAead;

  public HybridEncryptHelper(KeysetHandle primary, Aead backupAead) {
    this.primary = primary;
    this.backupAead = backupAead;
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    final byte[] dataEncryptionKey = PrimitiveFactory.getKeyData(primary).getKeyBytes();
    // The data key is wrapped by the backup AEAD with empty associated data; unwrapping must pass
    // the same.
    byte[] wrappedKey = backupAead.encrypt(dataEncryptionKey, EMPTY_SALT);
    Aead aead = (Aead) PrimitiveFactory.createPrimitive(primary.getKeyset(), dataEncryptionKey);
    // Output is 4 + wrapped + ciphertext bytes; e.g. a 40-byte wrapped key and 100-byte ciphertext
    // give 144.
    byte[] ciphertext = aead.encrypt(plaintext, associatedData);
    // Layout: wrapped key length, wrapped key, ciphertext.
    return ByteBuffer.allocate(4 + wrappedKey.length + ciphertext.length)
        .putInt(wrappedKey.length)
        .put(wrappedKey)
        .put(ciphertext)
        .array();
  }
}
