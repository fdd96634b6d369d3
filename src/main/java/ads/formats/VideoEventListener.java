package ads.formats;

import android.os.IInterface;

/**
 * The listener type AdRendererInterface.setVideoListener takes; its callers call nothing on it, so
 * it adds no methods to IInterface.
 */
public interface VideoEventListener extends IInterface {}
