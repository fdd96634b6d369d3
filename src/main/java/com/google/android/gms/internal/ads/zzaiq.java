/*
 * A parcelable value of eight final fields that writeToParcel lays out as one field-tagged object.
 * It opens an object header, writes the fields under ids 2 to 9 in ascending order, then closes
 * the header with the position the opening call returned. Rebuilding goes the other way through
 * CREATOR, so each id written here must be the one AdSettingsCreator reads for that field.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.AdSettingsCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/**
 * The parcel type AdSettingsCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzaiq extends AbstractSafeParcelable {
    /**
     * The platform looks this static field up by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<zzaiq> CREATOR = new AdSettingsCreator();

    public final String stringField2;
    public final String stringField3;
    /**
     * Holds the constructor's fourth argument, booleanField4, and is written under id 4.
     */
    public final boolean trackingEnabled;
    public final boolean booleanField5;
    public final ArrayList<String> stringListField6;
    public final boolean booleanField7;
    public final boolean booleanField8;
    public final ArrayList<String> stringListField9;

    /**
     * Each argument is stored as given, with no null check and no copy, so the two lists stay
     * shared with the caller.
     */
    public zzaiq(String stringField2, String stringField3, boolean booleanField4,
            boolean booleanField5, ArrayList<String> stringListField6, boolean booleanField7,
            boolean booleanField8, ArrayList<String> stringListField9) {
        this.stringField2 = stringField2;
        this.stringField3 = stringField3;
        this.trackingEnabled = booleanField4;
        this.booleanField5 = booleanField5;
        this.stringListField6 = stringListField6;
        this.booleanField7 = booleanField7;
        this.booleanField8 = booleanField8;
        this.stringListField9 = stringListField9;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must reach finishObjectHeader below; every field write has
        // to fall between the two calls.
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeString(parcel, 2, this.stringField2, false);
        FieldParcelWriter.writeString(parcel, 3, this.stringField3, false);
        FieldParcelWriter.writeBoolean(parcel, 4, this.trackingEnabled);
        FieldParcelWriter.writeBoolean(parcel, 5, this.booleanField5);
        // The two string lists go out under ids 6 and 9, each with the same trailing false as the
        // strings.
        FieldParcelWriter.writeStringList(parcel, 6, this.stringListField6, false);
        FieldParcelWriter.writeBoolean(parcel, 7, this.booleanField7);
        FieldParcelWriter.writeBoolean(parcel, 8, this.booleanField8);
        FieldParcelWriter.writeStringList(parcel, 9, this.stringListField9, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
