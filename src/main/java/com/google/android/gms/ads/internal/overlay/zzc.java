package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The launcher-intent parcel AdOverlayInfoCreator reads as field 2. Its callers so far only name
 * its CREATOR (they read it nested in another parcel), so it carries no fields yet: it writes an
 * empty object, and its creator skips whatever fields it finds.
 */
public final class zzc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzc> CREATOR = new Parcelable.Creator<zzc>() {
        @Override
        public zzc createFromParcel(Parcel parcel) {
            int end = FieldParcelReader.readObjectEnd(parcel);
            while (parcel.dataPosition() < end) {
                FieldParcelReader.skipField(parcel, FieldParcelReader.readObjectHeader(parcel));
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            return new zzc();
        }

        @Override
        public zzc[] newArray(int size) {
            return new zzc[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        FieldParcelWriter.finishObjectHeader(parcel, FieldParcelWriter.beginObjectHeader(parcel));
    }
}
