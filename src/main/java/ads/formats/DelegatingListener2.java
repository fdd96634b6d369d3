/*
 * Adapts an AdResultListener so results are reported against a fixed AdWebView2 instead of the
 * sender passed in; the parameter map passes through unchanged.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;


import java.util.Map;

public final class DelegatingListener2 implements AdResultListener {
    public final AdResultListener<? super JsMessenger> delegate;
    public final AdWebView2 target;

    public DelegatingListener2(AdWebView2 target2, AdResultListener delegate2) {
        this.target = target2;
        this.delegate = delegate2;
    }

    @Override
    public final void onResult(Object t, Map map) {
        // The incoming t is dropped and target put in its place, so the delegate always sees this
        // wrapper's web view.
        this.delegate.onResult(this.target, map);
    }

    public static AdResultListener getDelegate(DelegatingListener2 listener) {
        return listener.delegate;
    }
}
