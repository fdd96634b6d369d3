package ads.formats;

import d.a.b.b.d.IObjectWrapper;

/**
 * Every operation does nothing, and findView always returns null, so callers must accept a
 * null result.
 */
public final class NoOpAdapter extends NativeAdViewDelegateStub {

    @Override
    public final void destroy() {
    }

    @Override
    public final IObjectWrapper findView(String s) {
        return null;
    }

    @Override
    public final void addNativeView(String s, IObjectWrapper wrapper) {
    }

    @Override
    public final void removeView(IObjectWrapper wrapper) {
    }

    @Override
    public final void attachView(IObjectWrapper wrapper) {
    }

    @Override
    public final void setVisibility(IObjectWrapper wrapper, int i) {
    }
}
