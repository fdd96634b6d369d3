package com.google.android.gms.signin.internal;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.zah;

/**
 * Parcelable creator for zah. It reads id 1 as an int version code and id 2 as a
 * ResolveAccountRequest through its CREATOR, skips any other id, and returns zah(versionCode,
 * request).
 */
public final class hardly
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = FieldParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    ResolveAccountRequest request = null;
    while (parcel.dataPosition() < end)
    {
      int header = FieldParcelReader.readObjectHeader(parcel);
      int fieldId = FieldParcelReader.getFieldId(header);
      // Each branch ends in continue, so control reaches the version-code read at the bottom only
      // for id 1. A later duplicate id overwrites an earlier value.
      if (fieldId != 1)
      {
        if (fieldId != 2)
        {
          // unknown field
          FieldParcelReader.skipField(parcel, header);
          continue;
        }
        request = FieldParcelReader.readParcelable(parcel, header, ResolveAccountRequest.CREATOR);
        continue;
      }
      versionCode = FieldParcelReader.readInt(parcel, header);
    }
    FieldParcelReader.enforceFullRead(parcel, end);
    return new zah(versionCode, request);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new zah[paramInt];
  }
}
