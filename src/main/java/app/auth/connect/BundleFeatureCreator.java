package app.auth.connect;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.connect.safeparcel.SafeParcelReader;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zzb;

/**
 * Creates {@link zzb} instances from a {@link Parcel}.
 */
public final class BundleFeatureCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzb[i];
    }

    /**
     * Field 1 is a Bundle and field 2 is a Feature array. Other ids are skipped. Absent fields
     * stay null, so zzb may receive a null bundle or a null array. enforceFullRead checks that
     * reading stopped exactly at the object end.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.readObjectEnd(parcel);
        Bundle bundle = null;
        Feature[] featureArr = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader = SafeParcelReader.readObjectHeader(parcel);
            switch (SafeParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    bundle = SafeParcelReader.readBundle(parcel, readObjectHeader);
                    break;
                case 2:
                    featureArr = SafeParcelReader.readTypedArray(parcel, readObjectHeader, Feature.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readObjectHeader);
                    break;
            }
        }
        SafeParcelReader.enforceFullRead(parcel, validateObjectHeader);
        return new zzb(bundle, featureArr);
    }
}
