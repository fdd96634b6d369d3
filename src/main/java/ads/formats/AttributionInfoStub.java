/*
 * Binder stub that handles transaction codes 2 and 3 by calling the subclass's getText or
 * getImages and writing a no-exception marker and then the result into the reply parcel. Any other
 * code returns false without touching the reply.
 */
package ads.formats;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import d.a.b.b.f.f.BinderBase;

public abstract class AttributionInfoStub extends BinderBase implements AdChoicesInfo {
    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final boolean dispatchTransaction(int id, Parcel source, Parcel result, int flags) throws RemoteException {
        switch (id) {
            case 2:
                String text = this.getText();
                // The no-exception marker goes before the payload because the reading side expects
                // that order in the reply.
                result.writeNoException();
                result.writeString(text);
                break;
            case 3:
                List<NativeAdImage> images = this.getImages();
                result.writeNoException();
                result.writeList(images);
                break;
            default:
                // Returning false reports the code as not handled by this dispatcher.
                return false;
        }
        return true;
    }
}
