package ads.formats;

import android.os.IInterface;

/**
 * Binder interface of INativeAdViewHolderDelegateCreator, which NativeAdViewHolderDelegateCreator
 * gives; its callers call nothing on it, so it adds no methods to IInterface.
 */
public interface NativeAdViewHolderDelegate extends IInterface {}
