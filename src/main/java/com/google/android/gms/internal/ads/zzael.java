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

    public final boolean flag;
    public final ArrayList<String> stringList;

    public zzael(boolean flag, ArrayList<String> stringList) {
        this.flag = flag;
        this.stringList = stringList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeBoolean(parcel, 2, this.flag);
        FieldParcelWriter.writeStringList(parcel, 3, this.stringList, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
