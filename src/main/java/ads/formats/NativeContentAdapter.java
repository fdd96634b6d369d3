package ads.formats;

import android.view.View;

/**
 * Adapts a rendered-ad delegate, serving fixed headline and body text captured at construction.
 */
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
    public final void attachClickListener(d.a.b.b.d.WrappedObject wrappedView) {
        // A null wrapped view is ignored; otherwise the unwrapped object must be a View, or the
        // cast fails.
        if (wrappedView != null) {
            this.delegate.attachClickListener((View) d.a.b.b.d.WrapperUtil.unwrap(wrappedView));
        }
    }

    @Override
    public final void onAdLeftApplication() {
        this.delegate.onAdLeftApplication();
    }

    /**
     * The body text is what callers receive as content.
     */
    @Override
    public final String getContent() {
        return this.body;
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onAdClosed();
    }

    @Override
    public final String getHeadline() {
        return this.headline;
    }
}
