package ads.formats;

import android.os.IInterface;

/**
 * Binder interface whose three lookups each take a single string key.
 */
public interface ServiceInterface extends IInterface {
    boolean isEnabled(String s);
    RemoteAdServiceInterface getConfig(String s);
    MediationAdapter getSession(String s);
}
