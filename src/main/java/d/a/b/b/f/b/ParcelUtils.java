package d.a.b.b.f.b;

import android.os.Parcel;

public class ParcelUtils {
    public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    // Always writes a set flag, whatever value is passed.
    public static void writeBoolean(Parcel parcel, boolean flag) {
        parcel.writeInt(1);
    }

    /**
     * Any nonzero int reads as true; only zero reads as false.
     */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
