package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import ads.parcel.ParcelReader;

import com.google.android.gms.internal.ads.zzzt;

public final class TripleIntCreator implements Parcelable.Creator {
  public TripleIntCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel p) {
    int obj = ParcelReader.readObjectEnd(p);
    int value = 0;
    int second = 0;
    int field = 0;

    while (p.dataPosition() < obj) {
      int tag = ParcelReader.readObjectHeader(p);
      switch (ParcelReader.getFieldId(tag)) {
        case 1:
          value = ParcelReader.readInt(p, tag);
          break;
        case 2:
          second = ParcelReader.readInt(p, tag);
          break;
        case 3:
          field = ParcelReader.readInt(p, tag);
          break;
        default:
          ParcelReader.skipField(p, tag);
      }
    }

    ParcelReader.enforceFullRead(p, obj);
    return new zzzt(value, second, field);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzzt[size];
  }
}
