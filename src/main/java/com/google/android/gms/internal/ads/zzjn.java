package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.ConfigCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcel type ConfigCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzjn extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzjn> CREATOR = new ConfigCreator();

    public final String field2;
    public final int field3;
    public final int field4;
    public final boolean flag5;
    public final int field6;
    public final int field7;
    public final zzjn[] array;
    public final boolean flag9;
    public final boolean flag10;
    public final boolean flag11;

    public zzjn(String field2, int field3, int field4, boolean flag5, int field6, int field7,
            zzjn[] array, boolean flag9, boolean flag10, boolean flag11) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.flag5 = flag5;
        this.field6 = field6;
        this.field7 = field7;
        this.array = array;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeString(parcel, 2, this.field2, false);
        FieldParcelWriter.writeInt(parcel, 3, this.field3);
        FieldParcelWriter.writeInt(parcel, 4, this.field4);
        FieldParcelWriter.writeBoolean(parcel, 5, this.flag5);
        FieldParcelWriter.writeInt(parcel, 6, this.field6);
        FieldParcelWriter.writeInt(parcel, 7, this.field7);
        FieldParcelWriter.writeParcelableArray(parcel, 8, this.array, flags, false);
        FieldParcelWriter.writeBoolean(parcel, 9, this.flag9);
        FieldParcelWriter.writeBoolean(parcel, 10, this.flag10);
        FieldParcelWriter.writeBoolean(parcel, 11, this.flag11);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
