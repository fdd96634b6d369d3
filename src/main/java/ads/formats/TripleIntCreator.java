/*
 * Rebuilds a zzzt from a parcel written as a run of tagged fields, reading three int fields by id
 * and skipping any others.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import com.google.android.gms.internal.ads.zzzt;

public final class TripleIntCreator implements Parcelable.Creator {
  public TripleIntCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel p) {
    // obj is the position where this object's data ends; fields are read until the parcel position
    // reaches it.
    int obj = FieldParcelReader.readObjectEnd(p);
    // Any of the three fields that is absent from the parcel stays 0.
    int value = 0;
    int second = 0;
    int field = 0;

    while (p.dataPosition() < obj) {
      int tag = FieldParcelReader.readObjectHeader(p);
      switch (FieldParcelReader.getFieldId(tag)) {
        case 1:
          value = FieldParcelReader.readInt(p, tag);
          break;
        case 2:
          second = FieldParcelReader.readInt(p, tag);
          break;
        case 3:
          field = FieldParcelReader.readInt(p, tag);
          break;
        // Unknown field ids are skipped using their header, so extra fields do not stop the read.
        default:
          FieldParcelReader.skipField(p, tag);
      }
    }

    FieldParcelReader.enforceFullRead(p, obj);
    return new zzzt(value, second, field);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzzt[size];
  }
}
