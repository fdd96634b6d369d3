package com.google.android.gms.signin.internal;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

/**
 * Parcelable creator for zaa, dispatching on field ids with nested inequality tests: id 1 is the
 * version code, id 2 the result code, and id 3 an Intent read through Intent.CREATOR.
 */
public final class Decent
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = FieldParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    Intent intent = null;
    int resultCode = 0;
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
          intent = FieldParcelReader.readParcelable(parcel, header, Intent.CREATOR);
          continue;
        }
        resultCode = FieldParcelReader.readInt(parcel, header);
        continue;
      }
      versionCode = FieldParcelReader.readInt(parcel, header);
    }
    FieldParcelReader.enforceFullRead(parcel, end);
    // The arguments follow zaa's constructor, not the id order: versionCode, then resultCode from
    // id 2, then the intent from id 3. A field missing from the parcel passes 0 or null.
    return new zaa(versionCode, resultCode, intent);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new zaa[paramInt];
  }
}
