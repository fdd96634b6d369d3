package ads.formats;

import ads.wrapper.WrappedObject;

/**
 * Every operation does nothing, and getAdUnitInfo always returns null, so callers must accept a
 * null result.
 */
public final class NoOpAdapter extends NativeAdViewDelegateStub {

    @Override
    public final void destroy() {
    }

    @Override
    public final WrappedObject getAdUnitInfo(String s) {
        return null;
    }

    @Override
    public final void loadAd(String s, WrappedObject wrapper) {
    }

    @Override
    public final void pauseAd(WrappedObject wrapper) {
    }

    @Override
    public final void resumeAd(WrappedObject wrapper) {
    }

    @Override
    public final void showAd(WrappedObject wrapper, int i) {
    }
}
