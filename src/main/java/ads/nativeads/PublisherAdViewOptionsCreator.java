package ads.nativeads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

import common.parcel.reader.ParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Fields are read until this end offset; absent ids keep their defaults, false and null.
		int end = ParcelReader.readObjectEnd(parcel);
		boolean parsedBoolean = false;
		IBinder parsedIBinder = null;

		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readObjectHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1:
					parsedBoolean = ParcelReader.readBoolean(parcel, header);
					break;
				case 2:
					parsedIBinder = ParcelReader.readIBinder(parcel, header);
					break;
				default:
					// Unknown field ids are skipped, so extra fields from a newer writer do not
					// break parsing.
					ParcelReader.skipField(parcel, header);
			}
		}

		// Fails if the read did not end exactly at the end offset.
		ParcelReader.enforceFullRead(parcel, end);
		return new PublisherAdViewOptions(parsedBoolean, parsedIBinder);
	}

	@Override
	public final Object[] newArray(int size) {
		return new PublisherAdViewOptions[size];
	}
}
