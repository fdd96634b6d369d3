/*
 * Rebuilds a ProxyRequest from a parcel laid out as a run of tagged fields. createFromParcel first
 * finds where the object's payload ends. It then reads one header at a time and uses the header's
 * field id to choose which local variable receives the value. After the loop it confirms the read
 * stopped at the end position and passes the collected values to the ProxyRequest constructor.
 * newArray supplies typed arrays for the Parcel helpers.
 */
package com.google.android.gms.auth.api.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

import static app.common.data.parcel.safe.field.io.FieldParcelReader.enforceFullRead;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.getFieldId;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readBundle;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readByteArray;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readInt;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readLong;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readObjectEnd;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readObjectHeader;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readString;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.skipField;

/**
 * 代理请求构造器
 */
public final class ProxyRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Position just past this object's payload; both the loop bound and the final check use
        // it.
        int end = readObjectEnd(parcel);
        int version = 0;
        int method = 0;
        long timeoutMillis = 0;
        byte[] body = null;
        String url = null;
        Bundle headers = null;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value. A field
        // that never appears keeps its default, so a missing timeout gives 0 and a missing body or
        // headers gives null.
        while (parcel.dataPosition() < end) {
            int header = readObjectHeader(parcel);
            switch (getFieldId(header)) {
                case 1: // URL
                    url = readString(parcel, header);
                    break;
                case 2: // HTTP_METHOD
                    method = readInt(parcel, header);
                    break;
                case 3: // TIMEOUT_MILLIS
                    timeoutMillis = readLong(parcel, header);
                    break;
                case 4: // BODY
                    body = readByteArray(parcel, header);
                    break;
                case 5: // HEADERS
                    headers = readBundle(parcel, header);
                    break;
                case 1000: // VERSION_CODE
                    version = readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are stepped over through their header, so the position stays
                    // aligned for the next header.
                    skipField(parcel, header);
                    break;
            }
        }
        // Confirms the loop consumed the payload up to end before any object is built.
        enforceFullRead(parcel, end);
        // Argument order is version, url, method, timeout, body, headers; it differs from the
        // field id order, where version is id 1000.
        return new ProxyRequest(version, url, method, timeoutMillis, body, headers);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProxyRequest[size];
    }
}
