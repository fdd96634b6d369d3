package d.a.b.b.g.a;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

public final class Decent
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Reads the object header and returns the parcel position where this object ends.
    int end = d.a.b.b.c.d.a.improves.if__2(parcel);
    // Any field missing from the parcel keeps its default here: 0 or null.
    int versionCode = 0;
    Intent intent = null;
    int resultCode = 0;
    // Fields can come in any order. Each field's id is taken from its own header.
    while (parcel.dataPosition() < end)
    {
      int header = d.a.b.b.c.d.a.improves.do__2(parcel);
      int fieldId = d.a.b.b.c.d.a.improves.do__7(header);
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
          intent = d.a.b.b.c.d.a.improves.do__6(parcel, header, Intent.CREATOR);
          continue;
        }
        resultCode = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
        continue;
      }
      versionCode = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
    }
    d.a.b.b.c.d.a.improves.const__2(parcel, end);
    return new zaa(versionCode, resultCode, intent);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new zaa[paramInt];
  }
}
