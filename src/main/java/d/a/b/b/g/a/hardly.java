package d.a.b.b.g.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.zah;

public final class hardly
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Reads the object header and returns the end position that bounds the field loop.
    int end = d.a.b.b.c.d.a.improves.if__2(parcel);
    int versionCode = 0;
    // If field 2 is absent, the request stays null and version stays 0.
    ResolveAccountRequest request = null;
    while (parcel.dataPosition() < end)
    {
      int header = d.a.b.b.c.d.a.improves.do__2(parcel);
      int fieldId = d.a.b.b.c.d.a.improves.do__7(header);
      // Field id 1 holds the version and field id 2 holds the ResolveAccountRequest.
      if (fieldId != 1)
      {
        if (fieldId != 2)
        {
          // unknown field
          d.a.b.b.c.d.a.improves.public__2(parcel, header);
          continue;
        }
        request = d.a.b.b.c.d.a.improves.do__6(parcel, header, ResolveAccountRequest.CREATOR);
        continue;
      }
      versionCode = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
    }
    d.a.b.b.c.d.a.improves.const__2(parcel, end);
    return new zah(versionCode, request);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new zah[paramInt];
  }
}
