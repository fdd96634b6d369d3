/*
 * Static helpers shared by the message classes: polynomial hashing for byte ranges plus the
 * standard mixes for longs and booleans, null checks that throw NullPointerException, UTF-8
 * decoding and validation, and shared empty constants including a CodedInput over an empty array.
 * mergeMessages combines two CurveParams by merging the second into a builder obtained from the
 * first.
 */
package ads.formats;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtils {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    public static final CodedInput emptyStream = CodedInput.fromBytes(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);

    public static int hashBytes(int hash, byte[] data, int offset, int length) {
        for (int i = offset; i < offset + length; ++i) {
            // Rolling hash over signed bytes that continues from the incoming hash; for example,
            // seed 2 with bytes {1, 2} gives 31*2+1=63, then 31*63+2=1955.
            hash = (31 * hash) + data[i];
        }
        return hash;
    }

    public static int hashLong(long data) {
        // Folds the high 32 bits into the low 32, the same mix Long.hashCode uses.
        return (int)(data ^ data >>> 32);
    }

    public static int hashBoolean(boolean data) {
        return data ? 1231 : 1237;
    }

    public static int hashByteArray(byte[] data) {
        int hash = hashBytes(data.length, data, 0, data.length);
        // Seeded with the array length, and a result of 0 is replaced by 1, so an empty array
        // hashes to 1 rather than 0.
        return hash == 0 ? 1 : hash;
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        } else {
            return obj;
        }
    }

    public static Object mergeMessages(Object base, Object addition) {
        // Merge through a builder of the base message
        CurveBuilder builder = ((CurveParams) base).getEncoding();
        // Both arguments must be CurveParams, or the casts throw ClassCastException; the returned
        // object is the builder's result, not base itself.
        builder.mergeFrom((CurveParams) addition);
        return builder.build();
    }

    public static <T> T checkNotNull(T obj, String errorMessage) {
        if (obj == null) {
            throw new NullPointerException(errorMessage);
        } else {
            return obj;
        }
    }

    public static boolean isInitialized(CurveParams message) {
        return false;
    }

    public static String toStringUtf8(byte[] data) {
        return new String(data, UTF_8);
    }

    public static boolean isUtf8(byte[] data) {
        return Utf8.isValid(data, 0, data.length);
    }
}
