/*
 * Reads a field-tagged parcel object, keeps the string from field 15, skips all other fields, and
 * wraps the result in zzmq; if field 15 is absent the string is null.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzmq;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class StringParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = FieldParcelReader.readObjectEnd(parcel);
      String stringObj = null;

      // Reads field headers until the object's end offset; if field 15 appears more than once, the
      // last value wins.
      while (parcel.dataPosition() < end) {
         int header = FieldParcelReader.readObjectHeader(parcel);
         if (FieldParcelReader.getFieldId(header) != 15) {
            FieldParcelReader.skipField(parcel, header);
         } else {
            stringObj = FieldParcelReader.readString(parcel, header);
         }
      }

      FieldParcelReader.enforceFullRead(parcel, end);
      return new zzmq(stringObj);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzmq[size];
   }
}
