/*
 * Copies length bytes of buffer, from index start, into a new array; e.g. start 2 and length 3
 * give bytes 2 to 4.
 */
package ads.formats;

public final class ByteSlicer implements ByteSliceOps {
    @Override // ads.formats.ByteSliceOps
    public final byte[] slice(byte[] buffer, int start, int length) {
        byte[] result = new byte[length];
        System.arraycopy(buffer, start, result, 0, length);
        return result;
    }
}
