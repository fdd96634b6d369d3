package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of IAttributionInfo, with the calls AttributionInfoStub dispatches: code 2 its
 * text, code 3 its images.
 */
public interface AdChoicesInfo extends IInterface {
    String getText() throws RemoteException;

    List getImages() throws RemoteException;
}
