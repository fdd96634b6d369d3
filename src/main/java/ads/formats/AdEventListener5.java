package ads.formats;

import android.os.IInterface;

public interface AdEventListener5 extends IInterface {
    /**
     * Binder-style listener that is handed a native ad.
     */
    void onEvent(NativeAdInterface2 nativeAdInterface2);
}
