package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A parcel AdResponseCreator reads as field 28 of an ad response. Its callers so far only name its
 * CREATOR (they read it nested in another parcel), so it carries no fields yet: it writes an empty
 * object, and its creator skips whatever fields it finds.
 */
public final class zzaev extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaev> CREATOR = new Parcelable.Creator<zzaev>() {
        @Override
        public zzaev createFromParcel(Parcel parcel) {
            int end = FieldParcelReader.readObjectEnd(parcel);
            while (parcel.dataPosition() < end) {
                FieldParcelReader.skipField(parcel, FieldParcelReader.readObjectHeader(parcel));
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            return new zzaev();
        }

        @Override
        public zzaev[] newArray(int size) {
            return new zzaev[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        FieldParcelWriter.finishObjectHeader(parcel, FieldParcelWriter.beginObjectHeader(parcel));
    }
}
