/*
 * Holds eight values and writes them as one parcel object whose field ids 1 to 8 follow the
 * constructor's parameter order. Reading back is left to the CREATOR it names.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.ResultParcelCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcel type ResultParcelCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzsi extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzsi> CREATOR = new ResultParcelCreator();

    public final boolean retainAssets;
    public final String versionName;
    public final int fileLength;
    public final byte[] payload;
    public final String[] featureStrings;
    public final String[] movieStrings;
    public final boolean instantAppMode;
    public final long payloadSize;

    /**
     * The arrays are stored by reference, not copied, so a caller that changes payload or either
     * string array after construction changes what writeToParcel later emits.
     */
    public zzsi(boolean retainAssets, String versionName, int fileLength, byte[] payload,
            String[] featureStrings, String[] movieStrings, boolean instantAppMode,
            long payloadSize) {
        this.retainAssets = retainAssets;
        this.versionName = versionName;
        this.fileLength = fileLength;
        this.payload = payload;
        this.featureStrings = featureStrings;
        this.movieStrings = movieStrings;
        this.instantAppMode = instantAppMode;
        this.payloadSize = payloadSize;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write must sit between this call and finishObjectHeader, which gets the same
        // start value back.
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeBoolean(parcel, 1, this.retainAssets);
        FieldParcelWriter.writeString(parcel, 2, this.versionName, false);
        // The int at id 3 and the long at id 8 are written as given; nothing here ties fileLength
        // or payloadSize to the actual length of payload.
        FieldParcelWriter.writeInt(parcel, 3, this.fileLength);
        FieldParcelWriter.writeByteArray(parcel, 4, this.payload, false);
        FieldParcelWriter.writeStringArray(parcel, 5, this.featureStrings, false);
        FieldParcelWriter.writeStringArray(parcel, 6, this.movieStrings, false);
        FieldParcelWriter.writeBoolean(parcel, 7, this.instantAppMode);
        FieldParcelWriter.writeLong(parcel, 8, this.payloadSize);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
