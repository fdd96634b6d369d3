package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.TripleIntCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcel type TripleIntCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzzt extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzzt> CREATOR = new TripleIntCreator();

    public final int value;
    public final int second;
    public final int field;

    public zzzt(int value, int second, int field) {
        this.value = value;
        this.second = second;
        this.field = field;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeInt(parcel, 1, this.value);
        FieldParcelWriter.writeInt(parcel, 2, this.second);
        FieldParcelWriter.writeInt(parcel, 3, this.field);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
