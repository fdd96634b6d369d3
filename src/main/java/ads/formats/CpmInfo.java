package ads.formats;

import android.os.IInterface;

/**
 * The callback type AdServiceListener.setCallback takes; its callers call nothing on it, so it
 * adds no methods to IInterface.
 */
public interface CpmInfo extends IInterface {}
