/*
 * Encrypts and decrypts byte arrays with AES-GCM under one key fixed at construction, laying out
 * each output as a 12-byte IV, then the ciphertext, then a 16-byte tag. decrypt reads the IV back
 * from the front of its input, and both methods treat null associated data as empty, so null and
 * an empty array give the same result.
 */
package ads.formats;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.Aead;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Provides encryption using AES with Galois/Counter Mode (GCM). */
public final class AesGcmEncrypter implements Aead {
  private static final int IV_SIZE_IN_BYTES = 12;
  private static final int TAG_SIZE_IN_BYTES = 16;

  public final SecretKey key;

  /** Constructor of {@link AesGcmEncrypter} from key in a byte array. */
  public AesGcmEncrypter(byte[] key) {
    this.key = new SecretKeySpec(key, "AES");
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData)
      throws GeneralSecurityException {
    // Rejects a plaintext whose output length would overflow an int once the IV and tag are added.
    if (plaintext.length > Integer.MAX_VALUE - IV_SIZE_IN_BYTES - TAG_SIZE_IN_BYTES) {
      throw new GeneralSecurityException("plaintext too long");
    }
    // A 5-byte plaintext gives an output of 5 + 12 + 16 = 33 bytes; doFinal writes the ciphertext
    // and the tag after the IV, starting at offset 12.
    byte[] output = new byte[plaintext.length + IV_SIZE_IN_BYTES + TAG_SIZE_IN_BYTES];
    byte[] iv = RandomUtil.nextRandomBytes(IV_SIZE_IN_BYTES);
    System.arraycopy(iv, 0, output, 0, IV_SIZE_IN_BYTES);
    Cipher cipher = EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
    // The tag length is given in bits, so this is 8 * 16 = 128.
    GCMParameterSpec params = new GCMParameterSpec(8 * TAG_SIZE_IN_BYTES, iv);
    cipher.init(Cipher.ENCRYPT_MODE, key, params);
    if (associatedData == null) {
      associatedData = new byte[0];
    }
    cipher.updateAAD(associatedData);
    cipher.doFinal(plaintext, /* inputOffset= */ 0, plaintext.length, output, IV_SIZE_IN_BYTES);
    return output;
  }

  @Override
  public final byte[] decrypt(byte[] ciphertext, byte[] associatedData)
      throws GeneralSecurityException {
    // Anything under 28 bytes cannot hold both an IV and a tag.
    if (ciphertext.length < IV_SIZE_IN_BYTES + TAG_SIZE_IN_BYTES) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    GCMParameterSpec params = new GCMParameterSpec(8 * TAG_SIZE_IN_BYTES, ciphertext, 0, IV_SIZE_IN_BYTES);
    Cipher cipher = EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.DECRYPT_MODE, key, params);
    if (associatedData == null) {
      associatedData = new byte[0];
    }
    cipher.updateAAD(associatedData);
    // Decrypts everything after the IV; doFinal checks the tag against the key and associated data
    // and throws a GeneralSecurityException on a mismatch.
    return cipher.doFinal(ciphertext, IV_SIZE_IN_BYTES, ciphertext.length - IV_SIZE_IN_BYTES);
  }
}
