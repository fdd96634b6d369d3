/*
 * Mixes each full 4-byte block into the running hash, folds in the 1 to 3 leftover bytes, then
 * mixes in the length and scrambles the bits. offset and length must lie within bytes, or an index
 * exception follows.
 */
package gms.common.hash;

/**
 * 32-bit hash of a byte range (TextTokenizer.hashString): MurmurHash3 x86_32 over
 * bytes[offset, offset + length) with the given seed, blocks read little-endian.
 */
public final class Hashes {
    private Hashes() {
    }

    public static int hash(byte[] bytes, int offset, int length, int seed) {
        final int c1 = 0xcc9e2d51;
        final int c2 = 0x1b873593;
        int h = seed;
        // Rounds length down to a multiple of 4: for length 7, one block is read and end is offset
        // + 4.
        int end = offset + (length & ~3);
        for (int i = offset; i < end; i += 4) {
            // The top byte needs no mask, because shifting by 24 discards its sign-extended bits.
            int k = (bytes[i] & 0xff) | (bytes[i + 1] & 0xff) << 8 | (bytes[i + 2] & 0xff) << 16 | bytes[i + 3] << 24;
            k *= c1;
            k = Integer.rotateLeft(k, 15);
            k *= c2;
            h ^= k;
            h = Integer.rotateLeft(h, 13);
            h = h * 5 + 0xe6546b64;
        }
        int k = 0;
        // The cases fall through on purpose, so a 3-byte tail takes all three bytes.
        switch (length & 3) {
            case 3:
                k = (bytes[end + 2] & 0xff) << 16;
            case 2:
                k |= (bytes[end + 1] & 0xff) << 8;
            case 1:
                k |= bytes[end] & 0xff;
                k *= c1;
                k = Integer.rotateLeft(k, 15);
                k *= c2;
                h ^= k;
            default:
                break;
        }
        h ^= length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }
}
