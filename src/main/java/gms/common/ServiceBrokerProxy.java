package gms.common;

import java.util.Arrays;

/**
 Holds a byte array; the first 25 bytes go to the base class.
 Overrides getBytes() to return the whole array.
*/
public final class ServiceBrokerProxy extends HashBase {

    public final byte[] hash;

    public ServiceBrokerProxy(byte[] hash) {
        // An array shorter than 25 bytes is zero-padded for the base. getBytes still returns the
        // stored array, unpadded.
        super(Arrays.copyOfRange(hash, 0, 25));
        this.hash = hash;
    }

    @Override
    public final byte[] getBytes() {
        return hash;
    }
}
