package ads.formats;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Sets up SecureEnvelope's digest, then opens its latch whether or not that worked. MD5: the hash
 * SecureEnvelope's blocks take is 16 bytes.
 */
public final class WorkerTask implements Runnable {
    public WorkerTask(Object unused) {
    }

    @Override
    public final void run() {
        try {
            SecureEnvelope.setDigest(MessageDigest.getInstance("MD5"));
        } catch (NoSuchAlgorithmException e) {
            // the digest stays null: hashBytes reports it
        } finally {
            SecureEnvelope.readyLatch.countDown();
        }
    }
}
