/*
 * Turns space-separated text into a short hash. Each token is hashed and packed into a byte array,
 * with fewer bytes per token as the token count grows. The array is then digested and cut to at
 * most four bytes.
 */
package ads.formats;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

@Keep
public final class HashCalculator extends Md5Hasher {
    public MessageDigest digest;

    @Override
    public final byte[] hash(String text) {
        // String.split keeps empty tokens between doubled spaces but drops trailing ones; an empty
        // string yields one empty token.
        String[] items = text.split(" ");
        byte[] temp;

        if (items.length == 1) {
            int flags = TextTokenizer.hashString(items[0]);
            ByteBuffer buffer = ByteBuffer.allocate(4);

            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(flags);
            temp = buffer.array();
        } else if (items.length < 5) {
            int index = 0;

            temp = new byte[items.length << 1];
            while (index < items.length) {
                int flags = TextTokenizer.hashString(items[index]);

                // Folds the high half into the low half: 0x12345678 gives 0x1234 ^ 0x5678 =
                // 0x444C, stored low byte first as 0x4C, 0x44.
                flags = (flags >> 16 ^ flags & 0xffff);

                byte[] bits = new byte[]{(byte) flags, (byte) (flags >> 8)};

                temp[(index << 1)] = bits[0];
                temp[(index << 1) + 1] = bits[1];
                ++index;
            }
        } else {
            int index = 0;

            temp = new byte[items.length];
            while (index < items.length) {
                int flags = TextTokenizer.hashString(items[index]);

                // XORs all four bytes: 0x12345678 gives 0x12 ^ 0x34 ^ 0x56 ^ 0x78 = 0x08.
                temp[index] = (byte) (flags >> 24
                        ^ (flags & 0xff
                        ^ (flags >> 8 & 0xff
                        ^ flags >> 16 & 0xff)));
                ++index;
            }
        }
        this.digest = this.getDigest();
        // Holding the lock keeps reset, update and digest on the shared digest from interleaving
        // between threads.
        synchronized (this.lock) {
            if (this.digest == null) {
                return new byte[0];
            }
            this.digest.reset();
            this.digest.update(temp);
            temp = this.digest.digest();

            byte[] output = new byte[temp.length <= 4 ? temp.length : 4];

            System.arraycopy(temp, 0, output, 0, output.length);
            return output;
        }
    }
}
