/*
 * Returns a new array holding length bytes of input from index start, copied by
 * Arrays.copyOfRange.
 */
package ads.formats;

import java.util.Arrays;

public final class DefaultByteSlicer implements ByteSliceOps {
    @Override
    public final byte[] slice(byte[] input, int start, int length) {
        return Arrays.copyOfRange(input, start, start + length);
    }
}
