package ads.formats;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaey;
import com.google.android.gms.internal.ads.zzang;

import java.util.ArrayList;

import ads.common.internal.parcel.ParcelReader;

/**
 * Builds a zzaey from a parcel whose fields are tagged by id, so they may arrive in any order.
 */
public final class AdResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // The element type matches the objects createFromParcel returns.
        return new zzaey[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        zzang adOptions = null;
        ApplicationInfo applicationInfo = null;
        String firstString = null;
        ArrayList<String> stringList = null;
        PackageInfo packageInfo = null;
        String secondString = null;
        String thirdString = null;
        boolean flag = false;
        // Reads headers until the recorded end. Fields that are absent keep their null or false
        // defaults.
        int end = ParcelReader.readObjectEnd(parcel);
        while (parcel.dataPosition() < end) {
            int readObjectHeader = ParcelReader.readObjectHeader(parcel);
            switch (ParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    bundle = ParcelReader.readBundle(parcel, readObjectHeader);
                    break;
                case 2:
                    adOptions = ParcelReader.readParcelable(parcel,
                            readObjectHeader, zzang.CREATOR);
                    break;
                case 3:
                    applicationInfo = ParcelReader.readParcelable(parcel,
                            readObjectHeader, ApplicationInfo.CREATOR);
                    break;
                case 4:
                    firstString = ParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 5:
                    stringList = ParcelReader.readStringList(parcel,
                            readObjectHeader);
                    break;
                case 6:
                    packageInfo = ParcelReader.readParcelable(parcel,
                            readObjectHeader, PackageInfo.CREATOR);
                    break;
                case 7:
                    secondString = ParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 9:
                    thirdString = ParcelReader.readString(parcel, readObjectHeader);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels carrying extra
                    // fields still load.
                    ParcelReader.skipField(parcel, readObjectHeader);
                    break;
            }
        }
        ParcelReader.enforceFullRead(parcel, end);
        // Constructor arguments follow field ids 1 to 9 in order.
        return new zzaey(bundle, adOptions, applicationInfo, firstString, stringList, packageInfo, secondString, flag, thirdString);
    }
}
