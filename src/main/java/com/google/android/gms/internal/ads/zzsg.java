package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.StringArrayCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcel type StringArrayCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzsg extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzsg> CREATOR = new StringArrayCreator();

    public final String field1;
    public final String[] field2;
    public final String[] field3;

    public zzsg(String field1, String[] field2, String[] field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeString(parcel, 1, this.field1, false);
        FieldParcelWriter.writeStringArray(parcel, 2, this.field2, false);
        FieldParcelWriter.writeStringArray(parcel, 3, this.field3, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
