/*
 * Rebuilds a zzatv from a field-tagged Parcel. It reads where the object ends, then loops over
 * field headers, taking field 1 as an int and field 2 as a byte array.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzatv;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class ExtraBytesCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int tail = FieldParcelReader.readObjectEnd(parcel);
    // If field 1 or 2 never appears, zzatv receives 0 or null.
    int field = 0;
    byte[] val = null;
    while (parcel.dataPosition() < tail) {
      int start = FieldParcelReader.readObjectHeader(parcel);
      switch (FieldParcelReader.getFieldId(start)) {
        case 1:
          field = FieldParcelReader.readInt(parcel, start);
          break;
        case 2:
          val = FieldParcelReader.readByteArray(parcel, start);
          break;
        default:
          // Unknown ids are stepped over rather than ending the loop.
          FieldParcelReader.skipField(parcel, start);
          break;
      }
    }
    // Checks that reading stopped exactly at the recorded end.
    FieldParcelReader.enforceFullRead(parcel, tail);
    return new zzatv(field, val);
  }

  @Override
  public final Object[] newArray(int bytes) {
    return new zzatv[bytes];
  }
}
