package ads.formats;

import android.os.IInterface;

/**
 * The listener type AdViewCallbacks.setAdEventListener and AdManagerInterface2.setAdWebViewClient
 * take (AbstractStub is its stub); its callers call nothing on it, so it adds no methods to
 * IInterface.
 */
public interface AdEventListener3 extends IInterface {}
