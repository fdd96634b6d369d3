package com.google.android.gms.internal.ads;

import android.os.Bundle;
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
 * (AdStateUpdater writes it into the proto record it fills). The signals the module gathers for
 * the request go along: the advertising id and its limit flag (ids 9, 10), the app and slot stats
 * of SignalCollector.buildSignals (11), the ad cookie (12) and the GASS signals JSON (13).
 */
public final class zzaef extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaef> CREATOR = new Parcelable.Creator<zzaef>() {
        @Override
        public zzaef createFromParcel(Parcel parcel) {
            int end = FieldParcelReader.readObjectEnd(parcel);
            zzjj request = null;
            String body = null;
            String adUnitId = null;
            String adId = null;
            boolean limitAdTracking = false;
            Bundle stats = null;
            String cookie = null;
            String signals = null;
            while (parcel.dataPosition() < end) {
                int header = FieldParcelReader.readObjectHeader(parcel);
                switch (FieldParcelReader.getFieldId(header)) {
                    case 2: request = FieldParcelReader.readParcelable(parcel, header, zzjj.CREATOR); break;
                    case 4: adUnitId = FieldParcelReader.readString(parcel, header); break;
                    case 8: body = FieldParcelReader.readString(parcel, header); break;
                    case 9: adId = FieldParcelReader.readString(parcel, header); break;
                    case 10: limitAdTracking = FieldParcelReader.readBoolean(parcel, header); break;
                    case 11: stats = FieldParcelReader.readBundle(parcel, header); break;
                    case 12: cookie = FieldParcelReader.readString(parcel, header); break;
                    case 13: signals = FieldParcelReader.readString(parcel, header); break;
                    default: FieldParcelReader.skipField(parcel, header);
                }
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            zzaef result = new zzaef(request, adUnitId, body);
            result.adId = adId;
            result.limitAdTracking = limitAdTracking;
            result.stats = stats;
            result.cookie = cookie;
            result.signals = signals;
            return result;
        }

        @Override
        public zzaef[] newArray(int size) {
            return new zzaef[size];
        }
    };

    public final zzjj for__2;
    public final String char__2;
    public final String adUnitId;
    public String adId;
    public boolean limitAdTracking;
    public Bundle stats;
    public String cookie;
    public String signals;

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
        FieldParcelWriter.writeString(parcel, 9, adId, false);
        FieldParcelWriter.writeBoolean(parcel, 10, limitAdTracking);
        FieldParcelWriter.writeBundle(parcel, 11, stats, false);
        FieldParcelWriter.writeString(parcel, 12, cookie, false);
        FieldParcelWriter.writeString(parcel, 13, signals, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
