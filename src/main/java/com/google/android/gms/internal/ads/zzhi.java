package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.io.InputStream;

/**
 * The parcel RemoteRequestService.handleRequest answers with: the cache's body for the request
 * (field 2, a file descriptor), which the web view clients serve in place of loading the URL
 * (if__2, for__2). Other fields are skipped.
 */
public final class zzhi extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzhi> CREATOR = new Parcelable.Creator<zzhi>() {
        @Override
        public zzhi createFromParcel(Parcel parcel) {
            int end = FieldParcelReader.readObjectEnd(parcel);
            ParcelFileDescriptor content = null;
            while (parcel.dataPosition() < end) {
                int header = FieldParcelReader.readObjectHeader(parcel);
                if (FieldParcelReader.getFieldId(header) == 2) {
                    content = FieldParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                } else {
                    FieldParcelReader.skipField(parcel, header);
                }
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            return new zzhi(content);
        }

        @Override
        public zzhi[] newArray(int size) {
            return new zzhi[size];
        }
    };

    /** The cached body (field 2), while it has not been opened; null when nothing was cached. */
    public ParcelFileDescriptor content;

    public zzhi() {
        this(null);
    }

    public zzhi(ParcelFileDescriptor content) {
        this.content = content;
    }

    /** Whether the cache answered with a body. */
    public final synchronized boolean if__2() {
        return content != null;
    }

    /** The cached body as a stream (once; null after that or when there is none). */
    public final synchronized InputStream for__2() {
        if (content == null) {
            return null;
        }
        InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(content);
        content = null;
        return in;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeParcelable(parcel, 2, content, flags, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
