package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.ParcelCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcel type ParcelCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzatt extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzatt> CREATOR = new ParcelCreator();

    public final int intField;
    public final String string;
    public final String secondString;

    public zzatt(int intField, String string, String secondString) {
        this.intField = intField;
        this.string = string;
        this.secondString = secondString;
    }

    /** The form GASS's client builds it in (ServiceClient), at version 1. */
    public zzatt(String string, String secondString) {
        this(1, string, secondString);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeInt(parcel, 1, this.intField);
        FieldParcelWriter.writeString(parcel, 2, this.string, false);
        FieldParcelWriter.writeString(parcel, 3, this.secondString, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
