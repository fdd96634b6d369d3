/*
 * Tests the keyset AEAD, built from hand-made key protos. PrimitiveSetHelper wraps a keyset into
 * one Aead, which must encrypt with the primary key, decrypt with any key, and refuse altered
 * ciphertext, a different key or different associated data. A second test puts the keyset key in
 * an envelope under a separate backup Aead. A third checks that fromKeyset refuses an empty keyset
 * and getPublicKeysetHandle refuses secret material. Key material is fresh random bytes from
 * RandomUtil, so ciphertexts differ on every run.
 */
package ads.formats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import org.junit.Test;

/** The crypto part encrypts and decrypts with its keysets. */
public class KeysetAeadTest {
  private static final byte[] PLAINTEXT = "device debug info".getBytes(StandardCharsets.UTF_8);
  private static final byte[] AAD = "aad".getBytes(StandardCharsets.UTF_8);

  /**
   * Builds one enabled symmetric key entry with the serialized key proto as its KeyData value. The
   * prefix type decides whether ciphertexts carry the key id (TINK) or nothing (RAW).
   */
  private static Keyset.Key key(int id, String typeUrl, ByteString value, OutputPrefixType prefix) {
    return Keyset.Key.newBuilder()
        .setKeyId(id)
        .setStatus(KeyStatusType.ENABLED)
        .setOutputPrefixType(prefix)
        .setKeyData(KeyData.newBuilder()
            .setTypeUrl(typeUrl)
            .setKeyMaterialType(KeyData.KeyMaterialType.SYMMETRIC)
            .setValue(value))
        .build();
  }

  /**
   * A fresh 32-byte random ChaCha20-Poly1305 key under the given id.
   */
  private static Keyset.Key chacha(int id, OutputPrefixType prefix) {
    return key(id, PrimitiveFactory.CHACHA20_POLY1305_TYPE_URL, ChaCha20Poly1305Key.newBuilder()
        .setKeyValue(ByteString.copyFrom(RandomUtil.nextRandomBytes(32))).build().toByteString(), prefix);
  }

  /**
   * The caller supplies the raw key bytes, so a test can also encrypt with the same key directly
   * through AesGcmEncrypter.
   */
  private static Keyset.Key aesGcm(int id, byte[] keyValue, OutputPrefixType prefix) {
    return key(id, PrimitiveFactory.AES_GCM_TYPE_URL, AesGcmKey.newBuilder()
        .setKeyValue(ByteString.copyFrom(keyValue)).build().toByteString(), prefix);
  }

  /**
   * Passes only when decrypt throws GeneralSecurityException. A successful decrypt reaches fail(),
   * and any other exception escapes and fails the test.
   */
  private static void assertRefused(Aead aead, byte[] ciphertext) {
    try {
      aead.decrypt(ciphertext, AAD);
      fail();
    } catch (GeneralSecurityException expected) {
    }
  }

  @Test
  public void keysetEncryptsAndDecryptsAndRefusesChangesAndWrongKeys() throws Exception {
    // Sixteen random bytes make an AES-128 key, kept so the same key can encrypt outside the
    // keyset.
    byte[] rawKey = RandomUtil.nextRandomBytes(16);
    // Key 7 is primary, so encrypt always uses the ChaCha key with the TINK prefix. Key 9 only
    // takes part in decryption.
    KeysetWrapper keyset = KeysetWrapper.fromKeyset(Keyset.newBuilder()
        .setPrimaryKeyId(7)
        .addKey(chacha(7, OutputPrefixType.TINK))
        .addKey(aesGcm(9, rawKey, OutputPrefixType.RAW))
        .build());
    Aead aead = PrimitiveSetHelper.wrap(keyset);

    byte[] ciphertext = aead.encrypt(PLAINTEXT, AAD);
    // A TINK prefix is the byte 1 followed by the key id as four big-endian bytes, so id 7 gives
    // 1, 0, 0, 0, 7.
    assertArrayEquals(new byte[] {1, 0, 0, 0, 7}, java.util.Arrays.copyOf(ciphertext, 5));
    assertArrayEquals(PLAINTEXT, aead.decrypt(ciphertext, AAD));
    // A ciphertext of the raw key, which carries no prefix, is found as well.
    assertArrayEquals(PLAINTEXT, aead.decrypt(new AesGcmEncrypter(rawKey).encrypt(PLAINTEXT, AAD), AAD));

    // Every single-bit change must be refused, prefix bytes included, not just changes to the
    // encrypted body.
    for (int i = 0; i < ciphertext.length; i++) {
      byte[] changed = ciphertext.clone();
      changed[i] ^= 1;
      assertRefused(aead, changed);
    }
    // Same id 7 and TINK prefix but a newly drawn key: the prefix still matches, yet
    // authentication must fail.
    Aead other = PrimitiveSetHelper.wrap(KeysetWrapper.fromKeyset(Keyset.newBuilder()
        .setPrimaryKeyId(7).addKey(chacha(7, OutputPrefixType.TINK)).build()));
    assertRefused(other, ciphertext);
    try {
      // The unchanged ciphertext must also fail under different associated data, since the AAD is
      // bound into the tag.
      aead.decrypt(ciphertext, "other".getBytes(StandardCharsets.UTF_8));
      fail();
    } catch (GeneralSecurityException expected) {
    }
  }

  @Test
  public void envelopeWrapsTheKeysetKeyWithTheBackupAead() throws Exception {
    // The keyset holds a single RAW AES-GCM key with a 32-byte value.
    KeysetWrapper keyset = KeysetWrapper.fromKeyset(Keyset.newBuilder()
        .setPrimaryKeyId(3).addKey(aesGcm(3, RandomUtil.nextRandomBytes(32), OutputPrefixType.RAW))
        .build());
    // The backup Aead has its own random key. A helper built with any other backup key must fail
    // to decrypt.
    Aead backup = new ChaCha20SivCipher(RandomUtil.nextRandomBytes(32));
    byte[] ciphertext = new HybridEncryptHelper(keyset, backup).encrypt(PLAINTEXT, AAD);
    assertArrayEquals(PLAINTEXT, new HybridEncryptHelper(keyset, backup).decrypt(ciphertext, AAD));
    assertRefused(new HybridEncryptHelper(keyset, new ChaCha20SivCipher(RandomUtil.nextRandomBytes(32))),
        ciphertext);
    byte[] changed = ciphertext.clone();
    // Changing the last byte must break authentication of the envelope.
    changed[changed.length - 1] ^= 1;
    assertRefused(new HybridEncryptHelper(keyset, backup), changed);
  }

  @Test
  public void keysetsWithoutKeysOrWithSecretsAreRefused() throws Exception {
    try {
      // A default keyset has no keys and no primary id, so fromKeyset must throw.
      KeysetWrapper.fromKeyset(Keyset.getDefaultInstance());
      fail();
    } catch (GeneralSecurityException expected) {
    }
    // A serialized keyset holding a symmetric ChaCha key, which counts as secret material.
    byte[] secret = Keyset.newBuilder().setPrimaryKeyId(1)
        .addKey(chacha(1, OutputPrefixType.TINK)).build().toByteArray();
    try {
      PublicKeysetHandles.getPublicKeysetHandle(secret);
      fail();
    } catch (GeneralSecurityException e) {
      // The exact message text is part of what is tested.
      assertEquals("keyset contains secret key material", e.getMessage());
    }
  }
}
