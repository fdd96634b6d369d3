package com.google.android.gms.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The overlay-options parcel AdOverlayInfoCreator reads as field 17. Its callers so far only name
 * its CREATOR (they read it nested in another parcel), so it carries no fields yet: it writes an
 * empty object, and its creator skips whatever fields it finds.
 */
public final class zzaq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaq> CREATOR = new Parcelable.Creator<zzaq>() {
        @Override
        public zzaq createFromParcel(Parcel parcel) {
            int end = FieldParcelReader.readObjectEnd(parcel);
            while (parcel.dataPosition() < end) {
                FieldParcelReader.skipField(parcel, FieldParcelReader.readObjectHeader(parcel));
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            return new zzaq();
        }

        @Override
        public zzaq[] newArray(int size) {
            return new zzaq[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        FieldParcelWriter.finishObjectHeader(parcel, FieldParcelWriter.beginObjectHeader(parcel));
    }
}
