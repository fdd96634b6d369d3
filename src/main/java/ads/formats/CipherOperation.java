/*
 * Maps an input byte array to an output array, and may fail with InvalidKeyException.
 */
package ads.formats;

import java.security.InvalidKeyException;

public interface CipherOperation
{
    byte[] transform(final byte[] input) throws InvalidKeyException;
}
