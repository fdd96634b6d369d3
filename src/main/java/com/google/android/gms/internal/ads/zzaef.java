package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The request parcel AdRequestServiceProxy sends to the ad request service (AdLoaderService).
 * It carries the two fields its callers read: the ad request with its targeting (for__2, a zzjj,
 * id 2) and a string the load passes on as the response body (char__2, id 8). The names are the
 * ones the callers (TaskDispatcher, NativeAdTask, AdResponseInfo) read; the creator skips any
 * other field it finds. The ad unit id (adUnitId, id 4) is the slot the request is for
 * (AdStateUpdater writes it into the proto record it fills).
 */
public final class zzaef extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaef> CREATOR = new Parcelable.Creator<zzaef>() {
        @Override
        public zzaef createFromParcel(Parcel parcel) {
            int end = FieldParcelReader.readObjectEnd(parcel);
            zzjj request = null;
            String body = null;
            String adUnitId = null;
            while (parcel.dataPosition() < end) {
                int header = FieldParcelReader.readObjectHeader(parcel);
                switch (FieldParcelReader.getFieldId(header)) {
                    case 2: request = FieldParcelReader.readParcelable(parcel, header, zzjj.CREATOR); break;
                    case 4: adUnitId = FieldParcelReader.readString(parcel, header); break;
                    case 8: body = FieldParcelReader.readString(parcel, header); break;
                    default: FieldParcelReader.skipField(parcel, header);
                }
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            return new zzaef(request, adUnitId, body);
        }

        @Override
        public zzaef[] newArray(int size) {
            return new zzaef[size];
        }
    };

    public final zzjj for__2;
    public final String char__2;
    public final String adUnitId;

    public zzaef() {
        this(null, null);
    }

    public zzaef(zzjj adRequest, String body) {
        this(adRequest, null, body);
    }

    public zzaef(zzjj adRequest, String adUnitId, String body) {
        this.for__2 = adRequest;
        this.adUnitId = adUnitId;
        this.char__2 = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeParcelable(parcel, 2, for__2, flags, false);
        FieldParcelWriter.writeString(parcel, 4, adUnitId, false);
        FieldParcelWriter.writeString(parcel, 8, char__2, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
