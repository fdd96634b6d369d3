package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.CodedInput;
import ads.formats.DeviceDebugInfo;
import ads.formats.ExtraBytesCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcel type ExtraBytesCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzatv extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzatv> CREATOR = new ExtraBytesCreator();

    public final int intField;
    public final byte[] bytes;

    public zzatv(int intField, byte[] bytes) {
        this.intField = intField;
        this.bytes = bytes;
    }

    /** The bytes as the device-info message they hold (ServiceClient). */
    public final DeviceDebugInfo getResponse() {
        DeviceDebugInfo info = new DeviceDebugInfo();
        info.mergeFrom(CodedInput.fromBytes(this.bytes, 0, this.bytes.length, true));
        return info;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeInt(parcel, 1, this.intField);
        FieldParcelWriter.writeByteArray(parcel, 2, this.bytes, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
