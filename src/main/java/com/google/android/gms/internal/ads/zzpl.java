package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.ResultCreator;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcel type ResultCreator builds: its fields in the order that creator passes
 * them, each written by writeToParcel under the id the creator reads it from.
 */
public final class zzpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzpl> CREATOR = new ResultCreator();

    public final int intField1;
    public final boolean boolField2;
    public final int intField3;
    public final boolean boolField4;
    public final int intField5;
    public final zzmu parcelField6;

    public zzpl(int intField1, boolean boolField2, int intField3, boolean boolField4, int intField5,
            zzmu parcelField6) {
        this.intField1 = intField1;
        this.boolField2 = boolField2;
        this.intField3 = intField3;
        this.boolField4 = boolField4;
        this.intField5 = intField5;
        this.parcelField6 = parcelField6;
    }

    /**
     * The native ad options of a mediated request (MediationAdLoader): version 1, whether image
     * URLs only are returned, the image size, custom controls and the AdChoices placement, in the
     * order of the options' builder. The options built from mediation JSON carry no video options.
     */
    public zzpl(ads.nativeads.NativeAdOptions options) {
        this(1, options.getReturnUrls(), options.getImageSize(), options.getCustomControls(),
                options.getAdChoicesPlacement(), null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FieldParcelWriter.beginObjectHeader(parcel);
        FieldParcelWriter.writeInt(parcel, 1, this.intField1);
        FieldParcelWriter.writeBoolean(parcel, 2, this.boolField2);
        FieldParcelWriter.writeInt(parcel, 3, this.intField3);
        FieldParcelWriter.writeBoolean(parcel, 4, this.boolField4);
        FieldParcelWriter.writeInt(parcel, 5, this.intField5);
        FieldParcelWriter.writeParcelable(parcel, 6, this.parcelField6, flags, false);
        FieldParcelWriter.finishObjectHeader(parcel, start);
    }
}
