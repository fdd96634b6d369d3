package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.BooleanListParcelCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/**
 * The parcel type BooleanListParcelCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzael extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzael> CREATOR = new BooleanListParcelCreator();

    public final boolean do__2;
    public final ArrayList<String> if__2;

    public zzael() {
        this(false, new ArrayList<String>());
    }

    public zzael(boolean flag, ArrayList<String> stringList) {
        this.do__2 = flag;
        this.if__2 = stringList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeBoolean(parcel, 2, this.do__2);
        FieldParcelWriter.writeStringList(parcel, 3, this.if__2, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
