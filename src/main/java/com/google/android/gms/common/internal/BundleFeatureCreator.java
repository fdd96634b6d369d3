/*
 * Rebuilds a zzb from a parcel by walking its fields until the object's end position, keeping a
 * Bundle from field 1 and a Feature array from field 2.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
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

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = FieldParcelReader.readObjectEnd(parcel);
        Bundle bundle = null;
        Feature[] featureArr = null;
        // Each pass reads one field header and dispatches on its id; unknown ids are skipped so
        // that later fields still line up.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    bundle = FieldParcelReader.readBundle(parcel, readObjectHeader);
                    break;
                case 2:
                    featureArr = FieldParcelReader.readTypedArray(parcel, readObjectHeader, Feature.CREATOR);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, readObjectHeader);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, validateObjectHeader);
        // A field that is absent from the parcel leaves its value null in the result.
        return new zzb(bundle, featureArr);
    }
}
