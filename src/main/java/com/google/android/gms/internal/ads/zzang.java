package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The version-info parcel that AdResponseParcelCreator and AdOverlayInfoCreator read. The web views
 * and the ad response read its version string as do__2 (field 2); its creator skips the other
 * fields it finds. Field 3 is int__2.
 */
public final class zzang extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzang> CREATOR = new Parcelable.Creator<zzang>() {
        @Override
        public zzang createFromParcel(Parcel parcel) {
            int end = FieldParcelReader.readObjectEnd(parcel);
            String version = null;
            boolean clientJar = false;
            while (parcel.dataPosition() < end) {
                int header = FieldParcelReader.readObjectHeader(parcel);
                if (FieldParcelReader.getFieldId(header) == 2) {
                    version = FieldParcelReader.readString(parcel, header);
                } else if (FieldParcelReader.getFieldId(header) == 3) {
                    clientJar = FieldParcelReader.readBoolean(parcel, header);
                } else {
                    FieldParcelReader.skipField(parcel, header);
                }
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            return new zzang(version, clientJar);
        }

        @Override
        public zzang[] newArray(int size) {
            return new zzang[size];
        }
    };

    public final String do__2;
    /**
     * The SDK code runs from the app's own jar, not the Play services module: AdsManager then takes
     * its resources from the app (false: from the dynamite module).
     */
    public final boolean int__2;
    /**
     * The SDK's version code, which AdSlotManager reports when nonzero. No field of this parcel
     * carries it in the tree, so it is 0 unless set.
     */
    public int versionCode;

    /** The version info of the SDK code in the app's own jar (the client version, ConnectivityHelper.getVersion). */
    public static zzang if__2() {
        return new zzang("afma-sdk-a-v" + ads.formats.ConnectivityHelper.getVersion(), true);
    }

    public zzang() {
        this(null);
    }

    public zzang(String version) {
        this(version, false);
    }

    public zzang(String version, boolean clientJar) {
        this.do__2 = version;
        this.int__2 = clientJar;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeString(parcel, 2, this.do__2, false);
        FieldParcelWriter.writeBoolean(parcel, 3, this.int__2);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
