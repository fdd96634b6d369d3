package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.ConfigCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcel type ConfigCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from. The fields bear the
 * names the SDK's readers use (do__2 is id 2, if__2 id 3, ... else__2 id 11, in declaration order;
 * FetchOutcome and MediationAdLoader read int__2, case__2, char__2, try__2 and for__2).
 */
public final class zzjn extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzjn> CREATOR = new ConfigCreator();

    public final String do__2;
    public final int if__2;
    public final int for__2;
    public final boolean int__2;
    public final int new__2;
    public final int try__2;
    public final zzjn[] byte__2;
    public final boolean case__2;
    public final boolean char__2;
    public final boolean else__2;

    /**
     * The interstitial size (InterstitialAd, AdLoaderFactory2): no width or height, the full-screen
     * flag (int__2) set, which the mediation loader and FetchOutcome read as an interstitial.
     */
    public zzjn() {
        this("interstitial_mb", 0, 0, true, 0, 0, null, false, false, false);
    }

    /**
     * The interstitial size of a force-loaded InterstitialAd: as {@link #zzjn()}, with the id-10
     * flag (char__2) also set.
     */
    public static zzjn if__3() {
        return new zzjn("interstitial_mb", 0, 0, true, 0, 0, null, false, true, false);
    }

    public zzjn(String field2, int field3, int field4, boolean flag5, int field6, int field7,
            zzjn[] array, boolean flag9, boolean flag10, boolean flag11) {
        this.do__2 = field2;
        this.if__2 = field3;
        this.for__2 = field4;
        this.int__2 = flag5;
        this.new__2 = field6;
        this.try__2 = field7;
        this.byte__2 = array;
        this.case__2 = flag9;
        this.char__2 = flag10;
        this.else__2 = flag11;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeString(parcel, 2, this.do__2, false);
        FieldParcelWriter.writeInt(parcel, 3, this.if__2);
        FieldParcelWriter.writeInt(parcel, 4, this.for__2);
        FieldParcelWriter.writeBoolean(parcel, 5, this.int__2);
        FieldParcelWriter.writeInt(parcel, 6, this.new__2);
        FieldParcelWriter.writeInt(parcel, 7, this.try__2);
        FieldParcelWriter.writeParcelableArray(parcel, 8, this.byte__2, flags, false);
        FieldParcelWriter.writeBoolean(parcel, 9, this.case__2);
        FieldParcelWriter.writeBoolean(parcel, 10, this.char__2);
        FieldParcelWriter.writeBoolean(parcel, 11, this.else__2);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
