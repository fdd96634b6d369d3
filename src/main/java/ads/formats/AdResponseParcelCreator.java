/*
 * Rebuilds a zzaey from a Parcel written as a field-tagged object. createFromParcel reads the
 * object's end offset, then reads one header at a time and dispatches on its field id until the
 * position reaches that end. enforceFullRead is given the end offset before the object is built.
 */
package ads.formats;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaey;
import com.google.android.gms.internal.ads.zzang;

import java.util.ArrayList;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class AdResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Typed as zzaey[] so the array matches the objects createFromParcel returns.
        return new zzaey[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields that never appear keep these defaults: null for objects and false for the flag.
        Bundle bundle = null;
        zzang adOptions = null;
        ApplicationInfo applicationInfo = null;
        String firstString = null;
        ArrayList<String> stringList = null;
        PackageInfo packageInfo = null;
        String secondString = null;
        String thirdString = null;
        boolean flag = false;
        int end = FieldParcelReader.readObjectEnd(parcel);
        while (parcel.dataPosition() < end) {
            // Fields can arrive in any order because each header carries its own id; a repeated id
            // overwrites the earlier value.
            int readObjectHeader = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(readObjectHeader)) {
                // Ids 1 to 9 fill the constructor arguments in the same order they are passed at
                // the end.
                case 1:
                    bundle = FieldParcelReader.readBundle(parcel, readObjectHeader);
                    break;
                case 2:
                    adOptions = FieldParcelReader.readParcelable(parcel,
                            readObjectHeader, zzang.CREATOR);
                    break;
                case 3:
                    applicationInfo = FieldParcelReader.readParcelable(parcel,
                            readObjectHeader, ApplicationInfo.CREATOR);
                    break;
                case 4:
                    firstString = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 5:
                    stringList = FieldParcelReader.readStringList(parcel,
                            readObjectHeader);
                    break;
                case 6:
                    packageInfo = FieldParcelReader.readParcelable(parcel,
                            readObjectHeader, PackageInfo.CREATOR);
                    break;
                case 7:
                    secondString = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 8:
                    flag = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 9:
                    thirdString = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still decode.
                    FieldParcelReader.skipField(parcel, readObjectHeader);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        return new zzaey(bundle, adOptions, applicationInfo, firstString, stringList, packageInfo, secondString, flag, thirdString);
    }
}
