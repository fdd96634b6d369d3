/*
 * Helpers for the parcel encoding that the sign-in stub reads. Booleans are written as ints,
 * interfaces as strong binders, and nullable parcelables as a presence int followed by the
 * object's fields.
 */
package d.a.b.b.f.f;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A presence int of 0 yields null without calling the creator; any other value lets the
        // creator read the fields that follow.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        // A null interface is written as a null binder, so the receiving side reads null instead
        // of failing here.
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }

    /**
     * Written as readParcelable reads it: 0 for null, else 1 and the object's fields.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }
}
