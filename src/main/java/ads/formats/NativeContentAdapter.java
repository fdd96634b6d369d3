/*
 * Adapts a RenderedAdDelegate to the custom-rendered ad stub. The stored strings answer
 * getAdvertiser (the headline) and getContent (the body), and setMediaView, recordImpression and
 * destroy forward to the delegate's click-listener, left-application and closed calls.
 */
package ads.formats;

import android.view.View;

@Keep
public final class NativeContentAdapter extends CustomRenderedAdStub {
    public final ads.adapter.RenderedAdDelegate delegate;
    public final String headline;
    public final String body;

    public NativeContentAdapter(ads.adapter.RenderedAdDelegate delegate, String headline, String body) {
        this.delegate = delegate;
        this.headline = headline;
        this.body = body;
    }

    @Override
    public final void setMediaView(d.a.b.b.d.IObjectWrapper wrappedView) {
        if (wrappedView != null) {
            // The wrapper's binder is read again as the platform IObjectWrapper so it can be
            // unwrapped; the object inside must be a View, or the cast fails.
            this.delegate.attachClickListener((View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(
                    com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(wrappedView.asBinder())));
        }
    }

    @Override
    public final void recordImpression() {
        this.delegate.onAdLeftApplication();
    }

    @Override
    public final String getContent() {
        return this.body;
    }

    @Override
    public final void destroy() {
        this.delegate.onAdClosed();
    }

    @Override
    public final String getAdvertiser() {
        return this.headline;
    }
}
