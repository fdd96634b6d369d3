/*
 * Rebuilds PublisherAdViewOptions from a parcel of tagged fields. It reads headers while the
 * position is before readObjectEnd's result, takes field 1 as a boolean and field 2 as a binder,
 * skips any other id, and then passes that end to enforceFullRead.
 */
package ads.nativeads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = FieldParcelReader.readObjectEnd(parcel);
		// Absent fields keep these defaults, false and null.
		boolean parsedBoolean = false;
		IBinder parsedIBinder = null;

		while (parcel.dataPosition() < end) {
			int header = FieldParcelReader.readObjectHeader(parcel);
			switch (FieldParcelReader.getFieldId(header)) {
				case 1:
					parsedBoolean = FieldParcelReader.readBoolean(parcel, header);
					break;
				case 2:
					parsedIBinder = FieldParcelReader.readIBinder(parcel, header);
					break;
				default:
					FieldParcelReader.skipField(parcel, header);
			}
		}

		FieldParcelReader.enforceFullRead(parcel, end);
		return new PublisherAdViewOptions(parsedBoolean, parsedIBinder);
	}

	@Override
	public final Object[] newArray(int size) {
		return new PublisherAdViewOptions[size];
	}
}
