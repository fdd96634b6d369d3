/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel written as a run of tagged fields.
 * createFromParcel first gets the position where this object's data ends. It then reads one header
 * at a time, uses the header's field id to choose which local to fill and which reader to call,
 * and hands every local to the AdOverlayInfoParcel constructor once that end is reached. newArray
 * supplies the typed array that Parcelable.Creator requires.
 */
package app.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.zzaq;
import com.google.android.gms.internal.ads.zzang;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class AdOverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelIn) {
        // The returned value serves as the end position of this object's data, since the loop
        // below keeps reading while dataPosition is still before it.
        int level = FieldParcelReader.readObjectEnd(parcelIn);
        // Every local starts as null, false or 0, and an entry absent from the parcel reaches the
        // constructor with that default; for example, a parcel holding only ids 7 and 11 yields an
        // object with just adId and appCurrentlyVisible set.
        zzc adLauncherIntentInfo = null;
        IBinder ping = null;
        IBinder impression = null;
        IBinder dispatcher = null;
        IBinder handle = null;
        String adId = null;
        String adFormat = null;
        IBinder callbackBinder = null;
        String debugFlags = null;
        zzang prettyJSONCheckerListener = null;
        String applicationToken = null;
        zzaq ignoreLocation = null;
        IBinder isClosed = null;
        boolean clientVersionTooNew = false;
        int appCurrentlyVisible = 0;
        int expectedOrientation = 0;
        while (parcelIn.dataPosition() < level) {
            // The same header value goes both to getFieldId and to whichever reader the switch
            // picks.
            int next = FieldParcelReader.readObjectHeader(parcelIn);
            switch (FieldParcelReader.getFieldId(next)) {
                case 2:
                    adLauncherIntentInfo = FieldParcelReader.readParcelable(parcelIn, next, zzc.CREATOR);
                    break;
                case 3:
                    ping = FieldParcelReader.readIBinder(parcelIn, next);
                    break;
                case 4:
                    impression = FieldParcelReader.readIBinder(parcelIn, next);
                    break;
                case 5:
                    dispatcher = FieldParcelReader.readIBinder(parcelIn, next);
                    break;
                case 6:
                    handle = FieldParcelReader.readIBinder(parcelIn, next);
                    break;
                case 7:
                    adId = FieldParcelReader.readString(parcelIn, next);
                    break;
                case 8:
                    clientVersionTooNew = FieldParcelReader.readBoolean(parcelIn, next);
                    break;
                case 9:
                    adFormat = FieldParcelReader.readString(parcelIn, next);
                    break;
                case 10:
                    callbackBinder = FieldParcelReader.readIBinder(parcelIn, next);
                    break;
                case 11:
                    appCurrentlyVisible = FieldParcelReader.readInt(parcelIn, next);
                    break;
                case 12:
                    expectedOrientation = FieldParcelReader.readInt(parcelIn, next);
                    break;
                case 13:
                    debugFlags = FieldParcelReader.readString(parcelIn, next);
                    break;
                case 14:
                    prettyJSONCheckerListener = FieldParcelReader.readParcelable(parcelIn, next, zzang.CREATOR);
                    break;
                case 16:
                    applicationToken = FieldParcelReader.readString(parcelIn, next);
                    break;
                case 17:
                    ignoreLocation = FieldParcelReader.readParcelable(parcelIn, next, zzaq.CREATOR);
                    break;
                case 18:
                    isClosed = FieldParcelReader.readIBinder(parcelIn, next);
                    break;
                // Any id not listed, 15 included, is passed to skipField instead of raising an
                // error here.
                default:
                    FieldParcelReader.skipField(parcelIn, next);
                    break;
            }
        }
        // Runs only after the loop stops, with the same end position that bounded it.
        FieldParcelReader.enforceFullRead(parcelIn, level);
        // Arguments follow field-id order, 2 through 18 with 15 left out.
        return new AdOverlayInfoParcel(adLauncherIntentInfo, ping, impression, dispatcher, handle, adId, clientVersionTooNew, adFormat, callbackBinder, appCurrentlyVisible, expectedOrientation, debugFlags, prettyJSONCheckerListener, applicationToken, ignoreLocation, isClosed);
    }

    @Override
    public final Object[] newArray(int i) {
        // A new array of the given length with every slot null.
        return new AdOverlayInfoParcel[i];
    }
}
