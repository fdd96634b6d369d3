package ads.formats;

import android.os.IInterface;

/**
 * The type AdViewCallbacks.getAdSession gives; its callers call nothing on it, so it adds no
 * methods to IInterface.
 */
public interface AdSession extends IInterface {}
