/*
 * Implements Aead by envelope encryption. A data key obtained from PrimitiveFactory for the
 * primary keyset encrypts the message, and backupAead encrypts that data key. encrypt and decrypt
 * share one byte layout, so a blob written by one can be read by the other.
 */
package ads.formats;

import com.google.crypto.tink.Aead;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class HybridEncryptHelper implements Aead {
  /**
   * Associated data used when wrapping and unwrapping the data key, so both directions must pass
   * this same empty array.
   */
  public static final byte[] EMPTY_SALT = new byte[0];
  public final KeysetWrapper primary;
  public final Aead backupAead;

  public HybridEncryptHelper(KeysetWrapper primary, Aead backupAead) {
    this.primary = primary;
    this.backupAead = backupAead;
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    final byte[] dataEncryptionKey = PrimitiveFactory.getKeyData(primary).getValue().toByteArray();
    byte[] wrappedKey = backupAead.encrypt(dataEncryptionKey, EMPTY_SALT);
    Aead aead = PrimitiveFactory.createPrimitive(primary.getKeyset(), dataEncryptionKey);
    byte[] ciphertext = aead.encrypt(plaintext, associatedData);
    // Layout: wrapped key length, wrapped key, ciphertext.
    return ByteBuffer.allocate(4 + wrappedKey.length + ciphertext.length)
        .putInt(wrappedKey.length)
        .put(wrappedKey)
        .put(ciphertext)
        .array();
  }

  /** Unwraps the data key with the backup AEAD, then decrypts the rest with it. */
  @Override
  public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {
    try {
      ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
      int wrappedKeyLength = buffer.getInt();
      // Rejects zero, negative or oversized lengths before allocating; whatever follows the key
      // becomes the payload.
      if (wrappedKeyLength <= 0 || wrappedKeyLength > ciphertext.length - 4) {
        throw new GeneralSecurityException("invalid ciphertext");
      }
      byte[] wrappedKey = new byte[wrappedKeyLength];
      buffer.get(wrappedKey);
      byte[] payload = new byte[buffer.remaining()];
      buffer.get(payload);
      byte[] dataEncryptionKey = backupAead.decrypt(wrappedKey, EMPTY_SALT);
      Aead aead = PrimitiveFactory.createPrimitive(primary.getKeyset(), dataEncryptionKey);
      return aead.decrypt(payload, associatedData);
    } catch (java.nio.BufferUnderflowException e) {
      throw new GeneralSecurityException("invalid ciphertext");
    }
  }
}
