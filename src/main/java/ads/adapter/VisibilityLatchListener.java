/*
 * Counts down a shared CountDownLatch whenever a result arrives, and makes the source web view
 * visible. A thread waiting on the latch resumes once as many results have arrived as the latch's
 * starting count.
 */
package ads.adapter;

import ads.adapter.gmsg.AdResultListener;

import android.view.View;

import ads.formats.AdWebView3;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class VisibilityLatchListener implements AdResultListener {
    
    public final CountDownLatch latch;
    
    public VisibilityLatchListener(CountDownLatch l) {
        latch = l;
    }
    
    // Releases the waiting thread, then shows the web view.
    @Override
    public final void onResult(Object source, Map params) {
        // The source must be an AdWebView3. The cast runs before countDown, so a source of the
        // wrong type throws and leaves the latch unchanged.
        var webView = (AdWebView3) source;
        latch.countDown();
        webView.getView().setVisibility(View.VISIBLE);
    }
}
