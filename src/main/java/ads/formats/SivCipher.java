/*
 * Abstract AEAD that pairs a ChaCha20Base stream cipher with a Poly1305 tag, with subclasses
 * choosing the cipher in deriveKey. encrypt returns the nonce, the ciphertext and a 16-byte tag in
 * one array, and decrypt expects that layout. The one-time MAC key is the first 32 bytes of
 * macer's key stream for the message nonce. The tag covers the zero-padded associated data, the
 * zero-padded ciphertext, and both lengths as little-endian longs.
 */
package ads.formats;

import com.google.crypto.tink.aead.internal.Poly1305;
import com.google.crypto.tink.Aead;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

public abstract class SivCipher implements Aead
{
    public final byte[] key;
    public final ChaCha20Base encryptor;
    public final ChaCha20Base macer;
    
    /**
     * The key is copied. encryptor is derived with argument 1 and macer with 0, and macer's key
     * stream supplies the MAC key.
     */
    public SivCipher(final byte[] array) throws InvalidKeyException {
        this.key = array.clone();
        this.encryptor = this.deriveKey(array, 1);
        this.macer = this.deriveKey(array, 0);
    }
    
    public abstract ChaCha20Base deriveKey(final byte[] p0, final int p1) throws InvalidKeyException;
    
    @Override
    public byte[] encrypt(final byte[] array, byte[] array2) throws GeneralSecurityException {
        final int length = array.length;
        this.encryptor.getNonceSize();
        if (length > 2147483619) {
            throw new GeneralSecurityException("plaintext too long");
        }
        final ByteBuffer output = ByteBuffer.allocate(array.length + this.encryptor.getNonceSize() + 16);
        if (output.remaining() < array.length + this.encryptor.getNonceSize() + 16) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        final int start = output.position();
        // encryptInto writes the nonce first, so the nonce is read back from the start of the
        // buffer afterwards.
        this.encryptor.encryptInto(output, array);
        ((Buffer) output).position(start);
        final byte[] nonce = new byte[this.encryptor.getNonceSize()];
        output.get(nonce);
        ((Buffer) output).limit(output.limit() - 16);
        // Null associated data is treated as empty.
        if (array2 == null) {
            array2 = new byte[0];
        }
        final ByteBuffer keyStream = this.macer.getKeyStream(nonce, 0);
        final byte[] macKey = new byte[32];
        keyStream.get(macKey);
        // Pads the associated data length to a multiple of 16: 5 gives 16, 16 stays 16, 0 stays 0.
        final int n = array2.length + (16 - array2.length % 16) % 16;
        final int remaining = output.remaining();
        final int rest = remaining % 16;
        // A 20-byte ciphertext rounds up to 32, so with 5 bytes of associated data macDataLength
        // is 48 and the buffer is 64 bytes with the lengths.
        final int macDataLength = (rest == 0 ? remaining : remaining + 16 - rest) + n;
        // MAC input: padded associated data, padded ciphertext, then both lengths
        final ByteBuffer macData = ByteBuffer.allocate(macDataLength + 16).order(ByteOrder.LITTLE_ENDIAN);
        macData.put(array2);
        ((Buffer) macData).position(n);
        macData.put(output);
        ((Buffer) macData).position(macDataLength);
        macData.putLong((long) array2.length);
        macData.putLong((long) remaining);
        final byte[] tag = Poly1305.computeMac(macKey, macData.array());
        ((Buffer) output).limit(output.limit() + 16);
        output.put(tag);
        return output.array();
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        final int nonceSize = this.encryptor.getNonceSize();
        // Input shorter than the nonce plus the 16-byte tag is rejected before any MAC work.
        if (ciphertext.length < nonceSize + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        final byte[] nonce = Arrays.copyOf(ciphertext, nonceSize);
        final int length = ciphertext.length - nonceSize - 16;
        final byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - 16, ciphertext.length);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        final byte[] macKey = new byte[32];
        this.macer.getKeyStream(nonce, 0).get(macKey);
        final int n = associatedData.length + (16 - associatedData.length % 16) % 16;
        final int macDataLength = n + length + (16 - length % 16) % 16;
        final ByteBuffer macData = ByteBuffer.allocate(macDataLength + 16).order(ByteOrder.LITTLE_ENDIAN);
        macData.put(associatedData);
        ((Buffer) macData).position(n);
        macData.put(ciphertext, nonceSize, length);
        ((Buffer) macData).position(macDataLength);
        macData.putLong((long) associatedData.length);
        macData.putLong((long) length);
        // The tag is checked before decryption. A mismatch throws from verifyMac, so no plaintext
        // is produced.
        Poly1305.verifyMac(macKey, macData.array(), tag);
        return this.encryptor.decrypt(nonce, ByteBuffer.wrap(ciphertext, nonceSize, length));
    }
}
