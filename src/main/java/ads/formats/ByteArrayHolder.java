/*
 * Keeps its own copy of a byte array. wrap turns null into null, and toByteArray returns a fresh
 * copy, so edits to the returned array never reach the stored bytes.
 */
package ads.formats;

/**
 * Holds a private copy of a byte array.
 */
public final class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] barr, int offset, int length) {
        this.bytes = new byte[length];
        System.arraycopy(barr, 0, this.bytes, 0, length);
    }

    public static ByteArrayHolder wrap(byte[] data) {
        return data == null ? null : new ByteArrayHolder(data, 0, data.length);
    }

    public final byte[] toByteArray() {
        byte[] arr = new byte[this.bytes.length];
        System.arraycopy(this.bytes, 0, arr, 0, this.bytes.length);
        return arr;
    }
}
