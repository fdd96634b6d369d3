package ads.formats;

import android.os.IInterface;

/**
 * The callback type AdServiceListener.setCallback takes: the metadata of a mediation response,
 * the adapter's cpm in cents (MediationAdLoader.getCpmMetadata; ErrorResult carries it).
 */
public interface CpmInfo extends IInterface {
    int getErrorCode() throws android.os.RemoteException;
}
