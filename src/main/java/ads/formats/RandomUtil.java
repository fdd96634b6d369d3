package ads.formats;

import java.security.SecureRandom;

public final class RandomUtil {

    /**
     * Each thread gets its own value, so nextRandomBytes needs no locking.
     */
    public static final  ThreadLocal<SecureRandom> threadRandom = new ThreadLocalInstance();

    /**
     * Creates a new {@link SecureRandom} instance and draws one value from it.
     */
    public static SecureRandom newSecureRandom() {
        SecureRandom secureRandom = new SecureRandom();
        // Retrieve a random long, in order to guarantee that the seed is properly set.
        secureRandom.nextLong();
        return secureRandom;
    }

    /** Returns {@code size} newly generated random bytes to the caller. */
    public static byte[] nextRandomBytes(int size) {
        byte[] bytes = new byte[size];
        threadRandom.get().nextBytes(bytes);
        return bytes;
    }


    /**
     * Returns a new instance on every call, not the per-thread one.
     */
    public static SecureRandom getSecureRandom() {
        return newSecureRandom();
    }
}
