package ads.formats;

import android.os.IInterface;

/**
 * The binder interface of PlayStorePurchaseListenerStub, the type AdManagerInterface2.setPlacement
 * takes; its callers call nothing on it, so it adds no methods to IInterface.
 */
public interface PurchaseListener extends IInterface {}
