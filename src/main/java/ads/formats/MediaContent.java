package ads.formats;

import android.os.IInterface;

/**
 * The type AdViewCallbacks.setMediaContent takes; its callers call nothing on it, so it adds no
 * methods to IInterface.
 */
public interface MediaContent extends IInterface {}
