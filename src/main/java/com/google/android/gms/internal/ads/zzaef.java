package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The request parcel AdRequestServiceProxy sends with a listener (AdLoaderService.setAdListener).
 * Its callers only pass it on, so it carries no fields yet: it writes an empty object, and its
 * creator skips whatever fields it finds.
 */
public final class zzaef extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaef> CREATOR = new Parcelable.Creator<zzaef>() {
        @Override
        public zzaef createFromParcel(Parcel parcel) {
            int end = FieldParcelReader.readObjectEnd(parcel);
            while (parcel.dataPosition() < end) {
                FieldParcelReader.skipField(parcel, FieldParcelReader.readObjectHeader(parcel));
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            return new zzaef();
        }

        @Override
        public zzaef[] newArray(int size) {
            return new zzaef[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        FieldParcelWriter.finishObjectHeader(parcel, FieldParcelWriter.beginObjectHeader(parcel));
    }
}
