/*
 * Parcelable creator that rebuilds a zzlu from a field-tagged parcel, keeping only the int in
 * field 2.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import com.google.android.gms.internal.ads.zzlu;

public final class ParcelableIntCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int size = FieldParcelReader.readObjectEnd(parcel);
    int value = 0;
    // The loop reads up to the end offset from readObjectEnd and skips unknown fields. A missing
    // field 2 leaves the value at 0, and a repeated field 2 keeps the last value.
    while (parcel.dataPosition() < size) {
      int readObjectHeader = FieldParcelReader.readObjectHeader(parcel);
      if (FieldParcelReader.getFieldId(readObjectHeader) != 2) {
        FieldParcelReader.skipField(parcel, readObjectHeader);
      } else {
        value = FieldParcelReader.readInt(parcel, readObjectHeader);
      }
    }
    FieldParcelReader.enforceFullRead(parcel, size);
    return new zzlu(value);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzlu[i];
  }
}
