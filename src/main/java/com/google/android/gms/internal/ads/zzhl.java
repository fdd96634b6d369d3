package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.ClientInfoCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcel type ClientInfoCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzhl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzhl> CREATOR = new ClientInfoCreator();

    public final String field2;
    public final long field3;
    public final String field4;
    public final String field5;
    public final String field6;
    public final Bundle bundle;
    public final boolean flag;
    public final long field9;

    public zzhl(String field2, long field3, String field4, String field5, String field6,
            Bundle bundle, boolean flag, long field9) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.bundle = bundle;
        this.flag = flag;
        this.field9 = field9;
    }

    /**
     * The cache request for a web view resource URL (the web view clients' interceptRequest): the
     * URL as field 2, the other fields unset; null for an empty URL.
     */
    public static zzhl do__3(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        return new zzhl(url, 0L, null, null, null, null, false, 0L);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeString(parcel, 2, this.field2, false);
        FieldParcelWriter.writeLong(parcel, 3, this.field3);
        FieldParcelWriter.writeString(parcel, 4, this.field4, false);
        FieldParcelWriter.writeString(parcel, 5, this.field5, false);
        FieldParcelWriter.writeString(parcel, 6, this.field6, false);
        FieldParcelWriter.writeBundle(parcel, 7, this.bundle, false);
        FieldParcelWriter.writeBoolean(parcel, 8, this.flag);
        FieldParcelWriter.writeLong(parcel, 9, this.field9);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
