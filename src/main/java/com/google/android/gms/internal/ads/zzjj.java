/*
 * Rebuilds and writes an ad-request object made of eighteen parcel fields. The creator starts from
 * the same defaults as the no-argument constructor. It overwrites the slot for each field id it
 * finds and passes the slots to the full constructor, while writeToParcel emits all eighteen
 * fields in id order inside one object header. Reader and writer agree only through the ids, so
 * adding or moving a field means changing its id in both places.
 */
package com.google.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * The ad-request parcel that ResponseParcelableCreator reads as field 2, with the request's fields
 * as AdRequestBuilder passes them; its creator skips the fields it doesn't know.
 */
public final class zzjj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzjj> CREATOR = new Parcelable.Creator<zzjj>() {
        @Override
        public zzjj createFromParcel(Parcel parcel) {
            // end bounds the field loop below and is checked again once the loop is done.
            int end = FieldParcelReader.readObjectEnd(parcel);
            // One slot per field id, with id n at index n-1, seeded with the no-argument
            // constructor's defaults: version 7, -1 for the long and for the ints at ids 4 and 7,
            // false for booleans and null elsewhere. Primitive slots start non-null and are only
            // replaced by boxed reads, so the unboxing casts below cannot meet null.
            Object[] f = {7, -1L, null, -1, null, false, -1, false, null, null, null, null, null, null, null, null, null, false};
            while (parcel.dataPosition() < end) {
                int header = FieldParcelReader.readObjectHeader(parcel);
                int id = FieldParcelReader.getFieldId(header);
                switch (id) {
                    // Grouped ids share one reader and store at id-1; for example a header with id
                    // 7 lands in f[6], which becomes the childDirected argument.
                    case 1: case 4: case 7: f[id - 1] = FieldParcelReader.readInt(parcel, header); break;
                    case 2: f[1] = FieldParcelReader.readLong(parcel, header); break;
                    case 3: case 13: f[id - 1] = FieldParcelReader.readBundle(parcel, header); break;
                    case 5: case 15: f[id - 1] = FieldParcelReader.readStringList(parcel, header); break;
                    case 6: case 8: case 18: f[id - 1] = FieldParcelReader.readBoolean(parcel, header); break;
                    case 9: case 12: case 14: case 16: case 17: f[id - 1] = FieldParcelReader.readString(parcel, header); break;
                    case 10: f[9] = FieldParcelReader.readParcelable(parcel, header, zzmq.CREATOR); break;
                    case 11: f[10] = FieldParcelReader.readParcelable(parcel, header, Location.CREATOR); break;
                    // An unknown id is skipped using its own header, so extra fields from a newer
                    // writer still decode; a repeated known id overwrites its slot and keeps the
                    // last value.
                    default: FieldParcelReader.skipField(parcel, header);
                }
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            // The casts match the slot types set in the switch; slots 4 and 14 only ever hold
            // readStringList results or null.
            return new zzjj((Integer) f[0], (Long) f[1], (Bundle) f[2], (Integer) f[3], (List<String>) f[4],
                    (Boolean) f[5], (Integer) f[6], (Boolean) f[7], (String) f[8], (zzmq) f[9], (Location) f[10],
                    (String) f[11], (Bundle) f[12], (String) f[13], (List<String>) f[14], (String) f[15],
                    (String) f[16], (Boolean) f[17]);
        }

        @Override
        public zzjj[] newArray(int size) {
            return new zzjj[size];
        }
    };

    // The fields in the order AdRequestBuilder passes them (versionCode first), parcel fields 1 to 18.
    public final int do__2;
    public final long if__2;
    public final Bundle for__2;
    public final int int__2;
    public final List<String> new__2;
    public final boolean try__2;
    public final int byte__2;
    public final boolean case__2;
    public final String char__2;
    /** The search-ad part of the request (SearchAdWebView reads its string as the pubId). */
    public final zzmq else__2;
    public final Location goto__2;
    public final String long__2;
    /** The ad extras: one Bundle per adapter class name (AdMobTestLabels, SearchAdWebView). */
    public final Bundle this__2;
    public final String void__2;
    public final List<String> break__2;
    public final String catch__2;
    public final String class__2;
    public final boolean const__2;

    public zzjj() {
        // Same values as the creator's seed array; keep the two in step, or a parcel missing a
        // field would decode differently from a default-built object.
        this(7, -1L, null, -1, null, false, -1, false, null, null, null, null, null, null, null, null, null, false);
    }

    public zzjj(int versionCode, long birthday, Bundle networkExtras, int gender, List<String> keywords,
                boolean isTestDevice, int childDirected, boolean manualImpressions, String pageUrl,
                zzmq searchParcel, Location location, String contentUrl, Bundle adExtras, String appName,
                List<String> blockedCategories, String userIdentifier, String callerClass,
                boolean isLocationEnabled) {
        this.do__2 = versionCode;
        this.if__2 = birthday;
        this.for__2 = networkExtras;
        this.int__2 = gender;
        this.new__2 = keywords;
        this.try__2 = isTestDevice;
        this.byte__2 = childDirected;
        this.case__2 = manualImpressions;
        this.char__2 = pageUrl;
        this.else__2 = searchParcel;
        this.goto__2 = location;
        this.long__2 = contentUrl;
        this.this__2 = adExtras;
        this.void__2 = appName;
        this.break__2 = blockedCategories;
        this.catch__2 = userIdentifier;
        this.class__2 = callerClass;
        this.const__2 = isLocationEnabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write must sit between this call and finishObjectHeader, which gets the same
        // start value.
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        // All fields are written, defaults included, with ids 1 to 18 in constructor parameter
        // order, which is also the creator's slot order.
        FieldParcelWriter.writeInt(parcel, 1, this.do__2);
        FieldParcelWriter.writeLong(parcel, 2, this.if__2);
        FieldParcelWriter.writeBundle(parcel, 3, this.for__2, false);
        FieldParcelWriter.writeInt(parcel, 4, this.int__2);
        FieldParcelWriter.writeStringList(parcel, 5, this.new__2, false);
        FieldParcelWriter.writeBoolean(parcel, 6, this.try__2);
        FieldParcelWriter.writeInt(parcel, 7, this.byte__2);
        FieldParcelWriter.writeBoolean(parcel, 8, this.case__2);
        FieldParcelWriter.writeString(parcel, 9, this.char__2, false);
        FieldParcelWriter.writeParcelable(parcel, 10, this.else__2, flags, false);
        FieldParcelWriter.writeParcelable(parcel, 11, this.goto__2, flags, false);
        FieldParcelWriter.writeString(parcel, 12, this.long__2, false);
        FieldParcelWriter.writeBundle(parcel, 13, this.this__2, false);
        FieldParcelWriter.writeString(parcel, 14, this.void__2, false);
        FieldParcelWriter.writeStringList(parcel, 15, this.break__2, false);
        FieldParcelWriter.writeString(parcel, 16, this.catch__2, false);
        FieldParcelWriter.writeString(parcel, 17, this.class__2, false);
        FieldParcelWriter.writeBoolean(parcel, 18, this.const__2);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
