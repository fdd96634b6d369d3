package d.a.b.b.g.a;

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
    // Reads the object header and returns the end position that bounds the loop below.
    int end = d.a.b.b.c.d.a.improves.if__2(parcel);
    // Any field missing from the parcel keeps its default: a null result, version 0 and a null
    // response.
    ConnectionResult result = null;
    int versionCode = 0;
    ResolveAccountResponse response = null;
    while (parcel.dataPosition() < end)
    {
      int header = d.a.b.b.c.d.a.improves.do__2(parcel);
      int fieldId = d.a.b.b.c.d.a.improves.do__7(header);
      // Field ids are 1 for the version, 2 for the ConnectionResult and 3 for the
      // ResolveAccountResponse. Any other id is skipped.
      if (fieldId != 1)
      {
        if (fieldId != 2)
        {
          if (fieldId != 3)
          {
            // unknown field
            d.a.b.b.c.d.a.improves.public__2(parcel, header);
            continue;
          }
          response = d.a.b.b.c.d.a.improves.do__6(parcel, header, ResolveAccountResponse.CREATOR);
          continue;
        }
        result = d.a.b.b.c.d.a.improves.do__6(parcel, header, ConnectionResult.CREATOR);
        continue;
      }
      versionCode = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
    }
    d.a.b.b.c.d.a.improves.const__2(parcel, end);
    return new zaj(versionCode, result, response);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new zaj[paramInt];
  }
}
