package ads.formats;

import android.os.IInterface;

/**
 * The type ResultCallback2.handleResult receives; its callers call nothing on it, so it adds no
 * methods to IInterface.
 */
public interface RemoteResult extends IInterface {}
