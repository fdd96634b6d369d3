package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzmq;

import ads.common.parcel.ParcelReader;

public final class StringParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Fields are read until the parcel position reaches this end offset.
      int end = ParcelReader.readObjectEnd(parcel);
      String stringObj = null;

      while (parcel.dataPosition() < end) {
         int header = ParcelReader.readObjectHeader(parcel);
         // Only field 15 is kept; if it is absent the string stays null, and a repeated field 15
         // overwrites the earlier value.
         if (ParcelReader.getFieldId(header) != 15) {
            ParcelReader.skipField(parcel, header);
         } else {
            stringObj = ParcelReader.readString(parcel, header);
         }
      }

      ParcelReader.enforceFullRead(parcel, end);
      return new zzmq(stringObj);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzmq[size];
   }
}
