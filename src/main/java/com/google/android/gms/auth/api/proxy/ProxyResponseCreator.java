/*
 * Rebuilds a ProxyResponse from a field-tagged parcel. Each header's field id routes its value
 * into a local variable: error code, pending intent, secondary error code, headers, body, or
 * version at id 1000. Any other id is skipped. Once the read is checked against the payload end,
 * the values go to the ProxyResponse constructor.
 */
package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

import static app.common.data.parcel.safe.field.io.FieldParcelReader.enforceFullRead;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.getFieldId;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readBundle;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readByteArray;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readInt;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readObjectEnd;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readObjectHeader;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readParcelable;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.skipField;

/**
 * 代理响应构造器
 */
public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End of the payload, which bounds the loop and is checked again after it.
        int end = readObjectEnd(parcel);
        byte[] body = null;
        int versionCode = 0;
        Bundle headers = null;
        PendingIntent pendingIntent = null;
        int secondaryErrorCode = 0;
        int errorCode = 0;
        // Any field that is absent keeps its default, so both error codes and the version stay 0
        // and the intent, headers and body stay null.
        while (parcel.dataPosition() < end) {
            int header = readObjectHeader(parcel);
            switch (getFieldId(header)) {
                case 1:
                    errorCode = readInt(parcel, header);
                    break;
                case 2: // PENDING_INTENT;
                    // The nested PendingIntent is built through its own CREATOR; its data sits
                    // inside this field.
                    pendingIntent = readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 3: // SECONDARY_ERROR_CODE;
                    secondaryErrorCode = readInt(parcel, header);
                    break;
                case 4: // HEADERS;
                    headers = readBundle(parcel, header);
                    break;
                case 5: // BODY;
                    body = readByteArray(parcel, header);
                    break;
                case 1000: // VERSION_CODE
                    versionCode = readInt(parcel, header);
                    break;
                default:
                    // Skipping by header keeps later fields readable when the parcel carries ids
                    // this reader does not know.
                    skipField(parcel, header);
                    break;
            }
        }
        // Verifies the payload was consumed exactly before the response is constructed.
        enforceFullRead(parcel, end);
        // Argument order is version, error code, intent, secondary code, headers, body, which is
        // not the order of the field ids.
        return new ProxyResponse(versionCode, errorCode, pendingIntent, secondaryErrorCode, headers, body);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProxyResponse[size];
    }
}
