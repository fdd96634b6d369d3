/*
 * Holds an ad response as forty-nine final fields and writes it as a field-tagged parcel; reading
 * goes through AdResponseCreator, installed as CREATOR. The constructor only stores its arguments.
 * writeToParcel writes each field under the number in its name, between one begin and one finish
 * header call. Writer and reader stay in step only while every id here matches the one the creator
 * reads. Ids 16, 17, 20, 27 and 41 have no field and are never written.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.AdResponseCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/**
 * The parcel type AdResponseCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzaej extends AbstractSafeParcelable {
    /**
     * The reader lives in another package, so adding, removing or renumbering a field means
     * changing both this class and that creator, or values land in the wrong slot or are skipped.
     */
    public static final Parcelable.Creator<zzaej> CREATOR = new AdResponseCreator();

    /**
     * Each field name carries its wire id and type: intField1 goes out through writeInt under id
     * 1, and stringListField4 through writeStringList under id 4.
     */
    public final int intField1;
    public final String stringField2;
    public final String stringField3;
    public final ArrayList<String> stringListField4;
    public final int intField5;
    public final ArrayList<String> stringListField6;
    public final long longField7;
    public final boolean booleanField8;
    public final long longField9;
    public final ArrayList<String> stringListField10;
    public final long longField11;
    public final int intField12;
    public final String stringField13;
    public final long longField14;
    public final String stringField15;
    /**
     * booleanField18 follows stringField15 because ids 16 and 17 have no field, so the wire also
     * jumps from 15 to 18.
     */
    public final boolean booleanField18;
    public final String stringField19;
    /**
     * Id 20 is unused, so stringField21 comes straight after stringField19.
     */
    public final String stringField21;
    public final boolean booleanField22;
    public final boolean booleanField23;
    public final boolean booleanField24;
    public final boolean booleanField25;
    public final boolean booleanField26;
    /**
     * Nested parcelable, written with the caller's flags; zzaev as shown writes an empty object
     * and its creator skips any fields it finds.
     */
    public final zzaev parcelableField28;
    public final String stringField29;
    public final String stringField30;
    public final boolean booleanField31;
    public final boolean booleanField32;
    /**
     * Nested zzaig, which writes a string under its own id 2 and an int under id 3 inside a
     * separate object header.
     */
    public final zzaig parcelableField33;
    public final ArrayList<String> stringListField34;
    public final ArrayList<String> stringListField35;
    public final boolean booleanField36;
    /**
     * Nested zzael, which writes its boolean under id 2 and its string list under id 3.
     */
    public final zzael parcelableField37;
    public final boolean booleanField38;
    public final String stringField39;
    public final ArrayList<String> stringListField40;
    /**
     * Id 41 is unused, so booleanField42 follows stringListField40.
     */
    public final boolean booleanField42;
    public final String stringField43;
    public final zzaiq parcelableField44;
    public final String stringField45;
    public final boolean booleanField46;
    public final boolean booleanField47;
    /**
     * The only Bundle among the fields, written with writeBundle under id 48.
     */
    public final Bundle bundleField48;
    public final boolean booleanField49;
    public final int intField50;
    public final boolean booleanField51;
    public final ArrayList<String> stringListField52;
    public final boolean booleanField53;
    public final String stringField54;

    /**
     * Arguments are stored in declaration order with no checks. The lists, the bundle and the
     * nested objects are kept by reference, so later changes made through the caller's references
     * show in this object and in what is written.
     */
    public zzaej(int intField1, String stringField2, String stringField3,
            ArrayList<String> stringListField4, int intField5, ArrayList<String> stringListField6,
            long longField7, boolean booleanField8, long longField9,
            ArrayList<String> stringListField10, long longField11, int intField12,
            String stringField13, long longField14, String stringField15, boolean booleanField18,
            String stringField19, String stringField21, boolean booleanField22,
            boolean booleanField23, boolean booleanField24, boolean booleanField25,
            boolean booleanField26, zzaev parcelableField28, String stringField29,
            String stringField30, boolean booleanField31, boolean booleanField32,
            zzaig parcelableField33, ArrayList<String> stringListField34,
            ArrayList<String> stringListField35, boolean booleanField36, zzael parcelableField37,
            boolean booleanField38, String stringField39, ArrayList<String> stringListField40,
            boolean booleanField42, String stringField43, zzaiq parcelableField44,
            String stringField45, boolean booleanField46, boolean booleanField47,
            Bundle bundleField48, boolean booleanField49, int intField50, boolean booleanField51,
            ArrayList<String> stringListField52, boolean booleanField53, String stringField54) {
        this.intField1 = intField1;
        this.stringField2 = stringField2;
        this.stringField3 = stringField3;
        this.stringListField4 = stringListField4;
        this.intField5 = intField5;
        this.stringListField6 = stringListField6;
        this.longField7 = longField7;
        this.booleanField8 = booleanField8;
        this.longField9 = longField9;
        this.stringListField10 = stringListField10;
        this.longField11 = longField11;
        this.intField12 = intField12;
        this.stringField13 = stringField13;
        this.longField14 = longField14;
        this.stringField15 = stringField15;
        this.booleanField18 = booleanField18;
        this.stringField19 = stringField19;
        this.stringField21 = stringField21;
        this.booleanField22 = booleanField22;
        this.booleanField23 = booleanField23;
        this.booleanField24 = booleanField24;
        this.booleanField25 = booleanField25;
        this.booleanField26 = booleanField26;
        this.parcelableField28 = parcelableField28;
        this.stringField29 = stringField29;
        this.stringField30 = stringField30;
        this.booleanField31 = booleanField31;
        this.booleanField32 = booleanField32;
        this.parcelableField33 = parcelableField33;
        this.stringListField34 = stringListField34;
        this.stringListField35 = stringListField35;
        this.booleanField36 = booleanField36;
        this.parcelableField37 = parcelableField37;
        this.booleanField38 = booleanField38;
        this.stringField39 = stringField39;
        this.stringListField40 = stringListField40;
        this.booleanField42 = booleanField42;
        this.stringField43 = stringField43;
        this.parcelableField44 = parcelableField44;
        this.stringField45 = stringField45;
        this.booleanField46 = booleanField46;
        this.booleanField47 = booleanField47;
        this.bundleField48 = bundleField48;
        this.booleanField49 = booleanField49;
        this.intField50 = intField50;
        this.booleanField51 = booleanField51;
        this.stringListField52 = stringListField52;
        this.booleanField53 = booleanField53;
        this.stringField54 = stringField54;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is handed back to finishObjectHeader after the last field, so every field write
        // below has to sit between these two calls.
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        // Writes follow ascending id order, matching field declaration order.
        FieldParcelWriter.writeInt(parcel, 1, this.intField1);
        // Every nullable write here passes false; how a null value is then written is up to
        // FieldParcelWriter.
        FieldParcelWriter.writeString(parcel, 2, this.stringField2, false);
        FieldParcelWriter.writeString(parcel, 3, this.stringField3, false);
        // String lists go out through writeStringList; the creator must read ids 4, 6, 10, 34, 35,
        // 40 and 52 as string lists.
        FieldParcelWriter.writeStringList(parcel, 4, this.stringListField4, false);
        FieldParcelWriter.writeInt(parcel, 5, this.intField5);
        FieldParcelWriter.writeStringList(parcel, 6, this.stringListField6, false);
        // Longs sit at ids 7, 9, 11 and 14; reading one of them with an int reader would mismatch
        // its size.
        FieldParcelWriter.writeLong(parcel, 7, this.longField7);
        FieldParcelWriter.writeBoolean(parcel, 8, this.booleanField8);
        FieldParcelWriter.writeLong(parcel, 9, this.longField9);
        FieldParcelWriter.writeStringList(parcel, 10, this.stringListField10, false);
        FieldParcelWriter.writeLong(parcel, 11, this.longField11);
        FieldParcelWriter.writeInt(parcel, 12, this.intField12);
        FieldParcelWriter.writeString(parcel, 13, this.stringField13, false);
        FieldParcelWriter.writeLong(parcel, 14, this.longField14);
        FieldParcelWriter.writeString(parcel, 15, this.stringField15, false);
        // The jump from id 15 to 18 here is the gap at 16 and 17.
        FieldParcelWriter.writeBoolean(parcel, 18, this.booleanField18);
        FieldParcelWriter.writeString(parcel, 19, this.stringField19, false);
        FieldParcelWriter.writeString(parcel, 21, this.stringField21, false);
        FieldParcelWriter.writeBoolean(parcel, 22, this.booleanField22);
        FieldParcelWriter.writeBoolean(parcel, 23, this.booleanField23);
        FieldParcelWriter.writeBoolean(parcel, 24, this.booleanField24);
        FieldParcelWriter.writeBoolean(parcel, 25, this.booleanField25);
        FieldParcelWriter.writeBoolean(parcel, 26, this.booleanField26);
        // flags is passed on unchanged to each nested parcelable, here and at ids 33, 37 and 44.
        FieldParcelWriter.writeParcelable(parcel, 28, this.parcelableField28, flags, false);
        FieldParcelWriter.writeString(parcel, 29, this.stringField29, false);
        FieldParcelWriter.writeString(parcel, 30, this.stringField30, false);
        FieldParcelWriter.writeBoolean(parcel, 31, this.booleanField31);
        FieldParcelWriter.writeBoolean(parcel, 32, this.booleanField32);
        FieldParcelWriter.writeParcelable(parcel, 33, this.parcelableField33, flags, false);
        FieldParcelWriter.writeStringList(parcel, 34, this.stringListField34, false);
        FieldParcelWriter.writeStringList(parcel, 35, this.stringListField35, false);
        FieldParcelWriter.writeBoolean(parcel, 36, this.booleanField36);
        FieldParcelWriter.writeParcelable(parcel, 37, this.parcelableField37, flags, false);
        FieldParcelWriter.writeBoolean(parcel, 38, this.booleanField38);
        FieldParcelWriter.writeString(parcel, 39, this.stringField39, false);
        FieldParcelWriter.writeStringList(parcel, 40, this.stringListField40, false);
        FieldParcelWriter.writeBoolean(parcel, 42, this.booleanField42);
        FieldParcelWriter.writeString(parcel, 43, this.stringField43, false);
        // zzaiq is nested the same way as the other parcelables; its own writeToParcel decides its
        // contents.
        FieldParcelWriter.writeParcelable(parcel, 44, this.parcelableField44, flags, false);
        FieldParcelWriter.writeString(parcel, 45, this.stringField45, false);
        FieldParcelWriter.writeBoolean(parcel, 46, this.booleanField46);
        FieldParcelWriter.writeBoolean(parcel, 47, this.booleanField47);
        // Bundle at id 48, the one field the creator must read with a bundle reader.
        FieldParcelWriter.writeBundle(parcel, 48, this.bundleField48, false);
        FieldParcelWriter.writeBoolean(parcel, 49, this.booleanField49);
        FieldParcelWriter.writeInt(parcel, 50, this.intField50);
        FieldParcelWriter.writeBoolean(parcel, 51, this.booleanField51);
        FieldParcelWriter.writeStringList(parcel, 52, this.stringListField52, false);
        FieldParcelWriter.writeBoolean(parcel, 53, this.booleanField53);
        FieldParcelWriter.writeString(parcel, 54, this.stringField54, false);
        // Closes the header opened by beginObjectHeader with the saved start; it runs after the
        // last field, id 54.
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
