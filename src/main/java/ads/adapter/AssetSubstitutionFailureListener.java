/*
 * Handles an ad whose asset substitution failed: logs a warning, counts down the shared latch so a
 * waiting thread can proceed, then destroys the web view.
 */
package ads.adapter;

import ads.adapter.gmsg.AdResultListener;

import ads.formats.AdWebView3;
import ads.formats.AdsLog;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class AssetSubstitutionFailureListener implements AdResultListener {
    public final CountDownLatch latch;

    public AssetSubstitutionFailureListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // AdResultListener
    public final void onResult(Object object, Map map) {
        AdWebView3 adWebView3 = (AdWebView3) object;
        AdsLog.warn("Adapter returned an ad, but assets substitution failed");
        // Counting down before destroy releases a waiter even if destroy throws.
        this.latch.countDown();
        adWebView3.destroy();
    }
}
