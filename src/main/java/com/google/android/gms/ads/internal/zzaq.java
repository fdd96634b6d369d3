package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import ads.formats.ResultCallbackInterface;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import app.common.data.parcel.safe.field.io.FieldParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.ads.zzjn;

/**
 * The overlay-options parcel AdOverlayInfoCreator reads as field 17. Its callers so far only name
 * its CREATOR (they read it nested in another parcel), so it carries no fields yet: it writes an
 * empty object, and its creator skips whatever fields it finds.
 */
public final class zzaq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaq> CREATOR = new Parcelable.Creator<zzaq>() {
        @Override
        public zzaq createFromParcel(Parcel parcel) {
            int end = FieldParcelReader.readObjectEnd(parcel);
            while (parcel.dataPosition() < end) {
                FieldParcelReader.skipField(parcel, FieldParcelReader.readObjectHeader(parcel));
            }
            FieldParcelReader.enforceFullRead(parcel, end);
            return new zzaq();
        }

        @Override
        public zzaq[] newArray(int size) {
            return new zzaq[size];
        }
    };

    /**
     * The options OverlayLauncher gives an interstitial's overlay: whether its slot is still
     * loading, the context, ad view, mediation adapter and size of the slot, the orientation it
     * asks for (-1 none), and whether the ad is secure and local. They stay in this process (the
     * parcel writes none of them).
     */
    public boolean loading;
    public Context context;
    public View adView;
    public ResultCallbackInterface mediationAdapter;
    public int orientation = -1;
    public zzjn bannerSize;
    public boolean secure;
    public boolean local;

    public zzaq() {
    }

    public zzaq(boolean loading, Context context, View adView, ResultCallbackInterface mediationAdapter,
            int orientation, zzjn bannerSize, boolean secure, boolean local) {
        this.loading = loading;
        this.context = context;
        this.adView = adView;
        this.mediationAdapter = mediationAdapter;
        this.orientation = orientation;
        this.bannerSize = bannerSize;
        this.secure = secure;
        this.local = local;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        FieldParcelWriter.finishObjectHeader(parcel, FieldParcelWriter.beginObjectHeader(parcel));
    }
}
