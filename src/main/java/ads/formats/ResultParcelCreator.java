/*
 * Rebuilds zzsi objects from a parcel written as tagged fields: it reads each field header, routes
 * the value by field id into a local, then passes all eight values to the constructor.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzsi;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

/** Creates {@link zzsi} instances from a {@link Parcel}. */
public final class ResultParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Fields absent from the parcel keep these defaults: false, null or 0.
    boolean retainAssets = false;
    int fieldId;
    // The returned position bounds the loop below, which reads headers until the parcel reaches
    // it.
    int validate = FieldParcelReader.readObjectEnd(parcel);
    String versionName = null;
    int fileLength = 0;
    byte[] payload = null;
    String[] featureStrings = null;
    String[] movieStrings = null;
    boolean instantAppMode = false;
    long payloadSize = 0;
    while (parcel.dataPosition() < validate) {
      fieldId = FieldParcelReader.readObjectHeader(parcel);
      // If an id appears twice, the later value overwrites the earlier one.
      switch (FieldParcelReader.getFieldId(fieldId)) {
        case 1:
          retainAssets = FieldParcelReader.readBoolean(parcel, fieldId);
          break;
        case 2:
          versionName = FieldParcelReader.readString(parcel, fieldId);
          break;
        case 3:
          fileLength = FieldParcelReader.readInt(parcel, fieldId);
          break;
        case 4:
          payload = FieldParcelReader.readByteArray(parcel, fieldId);
          break;
        case 5:
          featureStrings = FieldParcelReader.readStringArray(parcel, fieldId);
          break;
        case 6:
          movieStrings = FieldParcelReader.readStringArray(parcel, fieldId);
          break;
        case 7:
          instantAppMode = FieldParcelReader.readBoolean(parcel, fieldId);
          break;
        case 8:
          payloadSize = FieldParcelReader.readLong(parcel, fieldId);
          break;
        default :
          // Unknown ids are skipped using their header, so extra fields do not stop the read.
          FieldParcelReader.skipField(parcel, fieldId);
          break;
      }
    }
    FieldParcelReader.enforceFullRead(parcel, validate);
    return new zzsi(retainAssets, versionName, fileLength, payload, featureStrings, movieStrings, instantAppMode, payloadSize);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzsi[i];
  }
}
