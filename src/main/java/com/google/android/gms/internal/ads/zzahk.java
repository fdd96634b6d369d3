package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.ResponseParcelableCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcel type ResponseParcelableCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzahk extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzahk> CREATOR = new ResponseParcelableCreator();

    public final zzjj parcelable;
    public final String string;

    public zzahk(zzjj parcelable, String string) {
        this.parcelable = parcelable;
        this.string = string;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeParcelable(parcel, 2, this.parcelable, flags, false);
        FieldParcelWriter.writeString(parcel, 3, this.string, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
