package d.a.b.b.f.b;

import android.os.Parcel;

public class decompilers {
    public static final ClassLoader do__2 = decompilers.class.getClassLoader();

    // Always writes a set flag, whatever value is passed.
    public static void do__2(Parcel parcel, boolean flag) {
        parcel.writeInt(1);
    }

    /**
     * Any nonzero int reads as true; only zero reads as false.
     */
    public static boolean do__3(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
