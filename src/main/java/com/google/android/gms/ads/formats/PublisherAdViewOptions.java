package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.nativeads.PublisherAdViewOptionsCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcel type PublisherAdViewOptionsCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class PublisherAdViewOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR = new PublisherAdViewOptionsCreator();

    public final boolean flag;
    public final IBinder binder;

    public PublisherAdViewOptions(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeBoolean(parcel, 1, this.flag);
        FieldParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
