/*
 * Serializes a DeviceDebugInfo and returns it as Base64 text. When the chunkedEnvelopes flag is
 * off, the whole message is encrypted in one piece by Cipher2.instance. When it is on, the message
 * is split into 255-byte chunks, and buildPayload pads each chunk, runs the CipherState transforms
 * on it and may RC4-key it. The chunked form also carries a digest of the whole message. getDigest
 * starts one WorkerTask thread and waits up to two seconds on readyLatch for the static digest
 * field, which setDigest stores. hashBytes uses that shared digest only under digestLock.
 */
package ads.formats;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SecureEnvelope {
    public static MessageDigest digest = null;
    public static final Object digestLock = new Object();
    /**
     * Read and set only under startLock, so at most one init thread is started.
     */
    public static boolean initialized = false;
    /**
     * getDigest treats the digest as ready only after this latch reaches zero.
     */
    public static CountDownLatch readyLatch = new CountDownLatch(1);
    public static final Object startLock = new Object();

    /**
     * Builds a DeviceDebugInfo that holds only result code 4096. It stands in for a message that
     * is empty or too large for one block.
     */
    public static DeviceDebugInfo createBuffer(long value) {
        DeviceDebugInfo info = new DeviceDebugInfo();
        info.resultCode = 4096L;
        return info;
    }

    public static String encodeEnvelope(DeviceDebugInfo info, String str) throws UnsupportedEncodingException, GeneralSecurityException {
        RepeatedBlobMessage message;
        byte[] byteArray = MessageBase.toByteArray(info);
        FlagKey<Boolean> chunkedFlag = Flags2.chunkedEnvelopes;
        byte[] result = null;
        // Flag off: the message is encrypted whole, with the string's bytes (or an empty array for
        // null) as the second argument, and becomes the single blob.
        if (!FlagStore.getMetricsSink().fetchFlag(chunkedFlag).booleanValue()) {
            if (Cipher2.instance != null) {
                byte[] encryptPair = Cipher2.instance.encrypt(byteArray, str != null ? str.getBytes() : new byte[0]);
                message = new RepeatedBlobMessage();
                message.repeatedBlobs = new byte[][]{encryptPair};
                message.limit = 2;
                result = MessageBase.toByteArray(message);
            } else {
                // Without a Cipher2 instance the unchunked form cannot be built, so the call
                // fails.
                throw new GeneralSecurityException();
            }
        } else {
            // For example, a 600-byte message gives chunks of 255, 255 and 90 bytes, and each
            // chunk becomes one 256-byte block.
            Vector<byte[]> vector = splitChunks(byteArray, 255);
            // An empty message gives null here, and the placeholder buffer is then sent as a
            // single hashed block instead.
            if (vector == null || vector.size() == 0) {
                result = buildPayload(MessageBase.toByteArray(createBuffer(4096L)), str, true);
            } else {
                message = new RepeatedBlobMessage();
                int i = 0;
                message.repeatedBlobs = new byte[vector.size()][];
                Iterator<byte[]> it = vector.iterator();
                while (it.hasNext()) {
                    message.repeatedBlobs[i] = buildPayload(it.next(), str, false);
                    i++;
                }
                // The digest covers the whole serialized message, not the padded blocks.
                message.blob = hashBytes(byteArray);
                result = MessageBase.toByteArray(message);
            }
        }
        return Base64Codec.encode(result, true);
    }

    public static MessageDigest setDigest(MessageDigest messageDigest) {
        digest = messageDigest;
        return messageDigest;
    }

    // Splits the data into chunks of at most 255 bytes.
    public static Vector<byte[]> splitChunks(byte[] data, int i) {
        if (data == null || data.length <= 0) {
            return null;
        }
        // Ceiling division: 510 bytes give 2 chunks, and 511 bytes give 3.
        int length = ((data.length + 255) - 1) / 255;
        Vector<byte[]> vector = new Vector<>();
        int chunk = 0;
        while (chunk < length) {
            try {
                int offset = chunk * 255;
                // Every chunk except the last is 255 bytes. For 600 bytes, the third chunk runs
                // from offset 510 to 600.
                vector.add(Arrays.copyOfRange(data, offset, data.length - offset > 255 ? offset + 255 : data.length));
                chunk++;
            } catch (IndexOutOfBoundsException ignored) {
                return null;
            }
        }
        return vector;
    }

    public static void startInitThread() {
        synchronized (startLock) {
            if (!initialized) {
                initialized = true;
                new Thread(new WorkerTask(null)).start();
            }
        }
    }

    /**
     * The lock keeps reset, update and digest from interleaving between threads on the shared
     * digest. If the digest is not ready within getDigest's wait, the method throws
     * NoSuchAlgorithmException.
     */
    public static byte[] hashBytes(byte[] data) throws NoSuchAlgorithmException {
        synchronized (digestLock) {
            MessageDigest messageDigest = getDigest();
            if (messageDigest != null) {
                messageDigest.reset();
                messageDigest.update(data);
                return digest.digest();
            }
            throw new NoSuchAlgorithmException("Cannot compute hash");
        }
    }

    /**
     * Always returns 256 bytes. Without a hash, the block is a length byte plus up to 255 data
     * bytes. With a hash, the block is 240 bytes (up to 239 data bytes) and is placed after the
     * block's own digest. Data above the limit is replaced by the placeholder buffer.
     */
    public static byte[] buildPayload(byte[] data, String str, boolean withHash) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        ByteBuffer byteBuffer;
        int i = withHash ? 239 : 255;
        if (data.length > i) {
            data = MessageBase.toByteArray(createBuffer(4096L));
        }
        // Length byte, data, then random padding up to the block size.
        if (data.length < i) {
            byte[] padding = new byte[(i - data.length)];
            new SecureRandom().nextBytes(padding);
            // A length of 255 is stored as the signed byte -1, which has the same 0xFF bits.
            // Random padding fills the block, so every block has the same size whatever the data
            // length.
            byteBuffer = ByteBuffer.allocate(i + 1).put((byte) data.length).put(data).put(padding);
        } else {
            byteBuffer = ByteBuffer.allocate(i + 1).put((byte) data.length).put(data);
        }
        byte[] block = byteBuffer.array();
        if (withHash) {
            // The 256-byte buffer leaves room for a digest of at most 16 bytes in front of the
            // 240-byte block; a longer digest would overflow this put.
            block = ByteBuffer.allocate(256).put(hashBytes(block)).put(block).array();
        }
        byte[] output = new byte[256];
        // Each transform of a new CipherState is given the block and the output array, in list
        // order.
        for (ByteArrayConsumer transform : new CipherState().transforms) {
            transform.accept(block, output);
        }
        if (str != null && str.length() > 0) {
            // At most the first 32 characters of the string, encoded as UTF-8, key an RC4 pass
            // that changes output in place. A null or empty string skips this pass.
            byte[] key = (str.length() > 32 ? str.substring(0, 32) : str).getBytes("UTF-8");
            new Rc4Cipher(key).process(output);
        }
        return output;
    }

    // Waits up to two seconds for the digest to be set up by the worker thread.
    public static MessageDigest getDigest() {
        startInitThread();
        boolean ready = false;
        try {
            ready = readyLatch.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
        // A timeout and an interrupt both leave ready false, and the caller then gets null.
        if (!ready) {
            return null;
        }
        if (digest == null) {
            return null;
        }
        return digest;
    }
}
