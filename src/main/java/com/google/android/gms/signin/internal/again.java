/*
 * Rebuilds a zaj from a field-tagged parcel. It reads where the object ends and loops over field
 * headers up to that point. Field 1 becomes the version int, field 2 a ConnectionResult and field
 * 3 a ResolveAccountResponse, and any other id is skipped. All three values then go to the zaj
 * constructor.
 */
package com.google.android.gms.signin.internal;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.zaj;

public final class again
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = FieldParcelReader.readObjectEnd(parcel);
    // Fields missing from the parcel keep these defaults, so a parcel with only field 1 yields a
    // zaj whose result and response are null.
    ConnectionResult result = null;
    int versionCode = 0;
    ResolveAccountResponse response = null;
    while (parcel.dataPosition() < end)
    {
      int header = FieldParcelReader.readObjectHeader(parcel);
      int fieldId = FieldParcelReader.getFieldId(header);
      if (fieldId != 1)
      {
        if (fieldId != 2)
        {
          if (fieldId != 3)
          {
            // unknown field
            FieldParcelReader.skipField(parcel, header);
            continue;
          }
          response = FieldParcelReader.readParcelable(parcel, header, ResolveAccountResponse.CREATOR);
          continue;
        }
        result = FieldParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
        continue;
      }
      versionCode = FieldParcelReader.readInt(parcel, header);
    }
    FieldParcelReader.enforceFullRead(parcel, end);
    return new zaj(versionCode, result, response);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new zaj[paramInt];
  }
}
