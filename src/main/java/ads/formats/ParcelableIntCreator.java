package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.connect.parcel.ParcelReader;

import com.google.android.gms.internal.ads.zzlu;

public final class ParcelableIntCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // size is the end position of this object in the parcel, not a length. The loop reads fields
    // until dataPosition reaches it.
    int size = ParcelReader.readObjectEnd(parcel);
    int value = 0;
    while (parcel.dataPosition() < size) {
      int readObjectHeader = ParcelReader.readObjectHeader(parcel);
      // Only field 2 is kept and other fields are skipped. If field 2 is absent, the value stays
      // 0.
      if (ParcelReader.getFieldId(readObjectHeader) != 2) {
        ParcelReader.skipField(parcel, readObjectHeader);
      } else {
        value = ParcelReader.readInt(parcel, readObjectHeader);
      }
    }
    ParcelReader.enforceFullRead(parcel, size);
    return new zzlu(value);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzlu[i];
  }
}
