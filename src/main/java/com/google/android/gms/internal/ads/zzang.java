package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The version-info parcel that AdResponseParcelCreator and AdOverlayInfoCreator read. The web views
 * and the ad response read its version string as do__2 (field 2); its creator skips the other
 * fields it finds.
 */
public final class zzang extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzang> CREATOR = new Parcelable.Creator<zzang>() {
        @Override
        public zzang createFromParcel(Parcel parcel) {
            int end = FieldParcelReader.readObjectEnd(parcel);
            String version = null;
            while (parcel.dataPosition() < end) {
                int header = FieldParcelReader.readObjectHeader(parcel);
                if (FieldParcelReader.getFieldId(header) == 2) {
                    version = FieldParcelReader.readString(parcel, header);
                } else {
                    FieldParcelReader.skipField(parcel, header);
                }
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            return new zzang(version);
        }

        @Override
        public zzang[] newArray(int size) {
            return new zzang[size];
        }
    };

    public final String do__2;

    public zzang() {
        this(null);
    }

    public zzang(String version) {
        this.do__2 = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeString(parcel, 2, this.do__2, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
