package gms.common;

import java.util.Arrays;

/**
 * A certificate hash: keeps the hash of the first 25 bytes it is given; subclasses return the
 * whole certificate from getBytes.
 */
public abstract class HashBase {

    private final int hash;

    public HashBase(byte[] prefix) {
        this.hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] getBytes();

    @Override
    public int hashCode() {
        return hash;
    }
}
