package ads.formats;

import android.os.IInterface;

/**
 * The callback type AdRendererInterface.setAppEventListener takes; its callers call nothing on it,
 * so it adds no methods to IInterface.
 */
public interface AppEventCallback extends IInterface {}
