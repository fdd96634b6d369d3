package ads.formats;

import android.os.IInterface;

/**
 * The listener type AdViewCallbacks.loadAdWithParams takes; its callers call nothing on it, so it
 * adds no methods to IInterface.
 */
public interface AdRequestParams extends IInterface {}
