package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The launcher-intent parcel AdOverlayInfoCreator reads as field 2: the intent an overlay opens.
 * The web view clients and the gmsg /open handler build it as (action, url, then five more
 * strings they leave null: mime type, package, component, flags, extras), and read its url back
 * when the overlay info carries no URL of its own. Ids 2 to 8 in that order.
 */
public final class zzc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzc> CREATOR = new Parcelable.Creator<zzc>() {
        @Override
        public zzc createFromParcel(Parcel parcel) {
            int end = FieldParcelReader.readObjectEnd(parcel);
            String[] fields = new String[7];
            while (parcel.dataPosition() < end) {
                int header = FieldParcelReader.readObjectHeader(parcel);
                int id = FieldParcelReader.getFieldId(header);
                if (id >= 2 && id <= 8) {
                    fields[id - 2] = FieldParcelReader.readString(parcel, header);
                } else {
                    FieldParcelReader.skipField(parcel, header);
                }
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            return new zzc(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6]);
        }

        @Override
        public zzc[] newArray(int size) {
            return new zzc[size];
        }
    };

    public final String action;
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String componentName;
    public final String flags;
    public final String extras;

    public zzc(String action, String url, String mimeType, String packageName, String componentName,
            String flags, String extras) {
        this.action = action;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.componentName = componentName;
        this.flags = flags;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeString(parcel, 2, this.action, false);
        FieldParcelWriter.writeString(parcel, 3, this.url, false);
        FieldParcelWriter.writeString(parcel, 4, this.mimeType, false);
        FieldParcelWriter.writeString(parcel, 5, this.packageName, false);
        FieldParcelWriter.writeString(parcel, 6, this.componentName, false);
        FieldParcelWriter.writeString(parcel, 7, this.flags, false);
        FieldParcelWriter.writeString(parcel, 8, this.extras, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
