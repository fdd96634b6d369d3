package app.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.zzaq;
import com.google.android.gms.internal.ads.zzang;

import vendor.mobile.platform.services.common.support.parcel.ParcelReader;

/**
 * Rebuilds an AdOverlayInfoParcel from a parcel of tagged fields, which may arrive in any order.
 */
public final class AdOverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelIn) {
        // level is the position where this object's data ends, and the loop reads fields until it
        // reaches it.
        int level = ParcelReader.readObjectEnd(parcelIn);
        // Any field missing from the parcel keeps its default here: null, false or 0.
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
            // The same header is handed to each reader, so the reader knows which field it is
            // reading.
            int next = ParcelReader.readObjectHeader(parcelIn);
            // Id 15 has no case, so it is skipped like any other unknown id.
            switch (ParcelReader.getFieldId(next)) {
                case 2:
                    adLauncherIntentInfo = ParcelReader.readParcelable(parcelIn, next, zzc.CREATOR);
                    break;
                case 3:
                    ping = ParcelReader.readIBinder(parcelIn, next);
                    break;
                case 4:
                    impression = ParcelReader.readIBinder(parcelIn, next);
                    break;
                case 5:
                    dispatcher = ParcelReader.readIBinder(parcelIn, next);
                    break;
                case 6:
                    handle = ParcelReader.readIBinder(parcelIn, next);
                    break;
                case 7:
                    adId = ParcelReader.readString(parcelIn, next);
                    break;
                case 8:
                    clientVersionTooNew = ParcelReader.readBoolean(parcelIn, next);
                    break;
                case 9:
                    adFormat = ParcelReader.readString(parcelIn, next);
                    break;
                case 10:
                    callbackBinder = ParcelReader.readIBinder(parcelIn, next);
                    break;
                case 11:
                    appCurrentlyVisible = ParcelReader.readInt(parcelIn, next);
                    break;
                case 12:
                    expectedOrientation = ParcelReader.readInt(parcelIn, next);
                    break;
                case 13:
                    debugFlags = ParcelReader.readString(parcelIn, next);
                    break;
                case 14:
                    prettyJSONCheckerListener = ParcelReader.readParcelable(parcelIn, next, zzang.CREATOR);
                    break;
                case 16:
                    applicationToken = ParcelReader.readString(parcelIn, next);
                    break;
                case 17:
                    ignoreLocation = ParcelReader.readParcelable(parcelIn, next, zzaq.CREATOR);
                    break;
                case 18:
                    isClosed = ParcelReader.readIBinder(parcelIn, next);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do not stop
                    // parsing.
                    ParcelReader.skipField(parcelIn, next);
                    break;
            }
        }
        // Runs only after the loop has consumed every field up to level.
        ParcelReader.enforceFullRead(parcelIn, level);
        // Arguments follow ascending field-id order, 2 through 18 with 15 absent; keep that order
        // when adding a field.
        return new AdOverlayInfoParcel(adLauncherIntentInfo, ping, impression, dispatcher, handle, adId, clientVersionTooNew, adFormat, callbackBinder, appCurrentlyVisible, expectedOrientation, debugFlags, prettyJSONCheckerListener, applicationToken, ignoreLocation, isClosed);
    }

    /**
     * Required by Parcelable.Creator; it returns a typed array whose i slots are all null.
     */
    @Override
    public final Object[] newArray(int i) {
        return new AdOverlayInfoParcel[i];
    }
}
