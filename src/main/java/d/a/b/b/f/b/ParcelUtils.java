/*
 * Encodes booleans in a Parcel as the int 1 or 0, and reads any nonzero int back as true.
 */
package d.a.b.b.f.b;

import android.os.Parcel;

public class ParcelUtils {
    public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    public static void writeBoolean(Parcel parcel, boolean flag) {
        parcel.writeInt(flag ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
