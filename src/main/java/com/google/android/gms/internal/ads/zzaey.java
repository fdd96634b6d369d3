/*
 * Holds nine values and writes them as a field-tagged parcel under ids 1 to 9, in declaration
 * order; AdResponseParcelCreator, set as CREATOR, reads them back. The constructor stores each
 * argument unchanged. writeToParcel nests the three parcelable values with the caller's flags,
 * between one begin and one finish header call.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.AdResponseParcelCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/**
 * The parcel type AdResponseParcelCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzaey extends AbstractSafeParcelable {
    /**
     * The ids written below must match those this creator reads; reordering the writes is fine
     * only while each id stays with its field.
     */
    public static final Parcelable.Creator<zzaey> CREATOR = new AdResponseParcelCreator();

    public final Bundle bundle;
    public final zzang adOptions;
    public final ApplicationInfo applicationInfo;
    public final String firstString;
    public final ArrayList<String> stringList;
    public final PackageInfo packageInfo;
    public final String secondString;
    public final boolean flag;
    public final String thirdString;

    /**
     * Stores arguments as given; the bundle, list and parcelables are kept by reference, not
     * copied.
     */
    public zzaey(Bundle bundle, zzang adOptions, ApplicationInfo applicationInfo,
            String firstString, ArrayList<String> stringList, PackageInfo packageInfo,
            String secondString, boolean flag, String thirdString) {
        this.bundle = bundle;
        this.adOptions = adOptions;
        this.applicationInfo = applicationInfo;
        this.firstString = firstString;
        this.stringList = stringList;
        this.packageInfo = packageInfo;
        this.secondString = secondString;
        this.flag = flag;
        this.thirdString = thirdString;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeBundle(parcel, 1, this.bundle, false);
        FieldParcelWriter.writeParcelable(parcel, 2, this.adOptions, flags, false);
        // ApplicationInfo and PackageInfo are framework Parcelables, nested under ids 3 and 6 the
        // same way adOptions is under id 2.
        FieldParcelWriter.writeParcelable(parcel, 3, this.applicationInfo, flags, false);
        FieldParcelWriter.writeString(parcel, 4, this.firstString, false);
        FieldParcelWriter.writeStringList(parcel, 5, this.stringList, false);
        FieldParcelWriter.writeParcelable(parcel, 6, this.packageInfo, flags, false);
        FieldParcelWriter.writeString(parcel, 7, this.secondString, false);
        // The boolean is always written and has no null case, so the creator always finds a value
        // under id 8.
        FieldParcelWriter.writeBoolean(parcel, 8, this.flag);
        FieldParcelWriter.writeString(parcel, 9, this.thirdString, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
