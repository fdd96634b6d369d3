/*
 * Rebuilds a GoogleSignInAccount from a field-tagged parcel. The reader first takes the payload's
 * end position, then reads headers until it reaches it. Field ids 1 through 12 each choose a local
 * value, nested values are built through the CREATORs of Uri and Scope, and any other id is
 * skipped. After checking that the payload was fully read, it passes all twelve values to the
 * GoogleSignInAccount constructor.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import static app.common.data.parcel.safe.field.io.FieldParcelReader.enforceFullRead;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.getFieldId;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readInt;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readLong;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readObjectEnd;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readObjectHeader;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readParcelable;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readString;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readTypedArrayList;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.skipField;

/**
 * Holds no state, so a single instance can decode any number of parcels.
 */
public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = readObjectEnd(parcel);
        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String phoneNumber = null;
        // Raw list that readTypedArrayList fills with Scope objects; it stays null, not empty,
        // when field 10 is absent.
        ArrayList scopeUriList = null;
        // Stays 0 if field 8 never appears.
        long serverAuthCodeExpirationDate = 0;
        String sessionIdentifier = null;
        String name = null;
        String short_name = null;
        // Order in the parcel does not matter; if an id repeats, the later value replaces the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = readObjectHeader(parcel);
            switch (getFieldId(header)) {
                case 1: // VERSION_CODE
                    versionCode = readInt(parcel, header);
                    break;
                case 2: // ID
                    id = readString(parcel, header);
                    break;
                case 3: // ID_TOKEN
                    idToken = readString(parcel, header);
                    break;
                case 4: // EMAIL
                    email = readString(parcel, header);
                    break;
                case 5: // DISPLAY_NAME
                    displayName = readString(parcel, header);
                    break;
                case 6: // PHOTO_URL
                    photoUrl = readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7: // PHONE_NUMBER
                    phoneNumber = readString(parcel, header);
                    break;
                case 8: // SERVER_AUTH_CODE_EXPIRATION_DATE
                    serverAuthCodeExpirationDate = readLong(parcel, header);
                    break;
                case 9: // SESSION_IDENTIFIER
                    sessionIdentifier = readString(parcel, header);
                    break;
                case 10: // SCOPE_URI_LIST
                    // Each element of the list is rebuilt with Scope.CREATOR.
                    scopeUriList = readTypedArrayList(parcel, header, Scope.CREATOR);
                    break;
                case 11: // NAME
                    name = readString(parcel, header);
                    break;
                case 12: // SHORT_NAME
                    short_name = readString(parcel, header);
                    break;
                // Ids outside 1 to 12 are stepped over instead of failing the whole read.
                default:
                    skipField(parcel, header);
                    break;
            }
        }
        // Checks that the loop stopped at the payload end before the object is built.
        enforceFullRead(parcel, end);
        // Arguments follow field id order 1 through 12, so a newly added field must be slotted
        // into both the switch and this call.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, phoneNumber, serverAuthCodeExpirationDate, sessionIdentifier, scopeUriList, name, short_name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
