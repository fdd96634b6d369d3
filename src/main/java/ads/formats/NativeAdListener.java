package ads.formats;

import android.os.IInterface;

/**
 * The listener type RemoteAdServiceInterface.loadAppOpenAd takes; its callers call nothing on it,
 * so it adds no methods to IInterface.
 */
public interface NativeAdListener extends IInterface {}
