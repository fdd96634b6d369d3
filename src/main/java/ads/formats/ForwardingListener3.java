package ads.formats;

import vendor.mobile.platform.services.api.video.VideoLifecycleListener;

/**
 * Each override calls the matching delegate method first. delegate is fixed at construction, so a
 * null one fails on the first call.
 */
public final class ForwardingListener3 extends VideoLifecycleCallbacksStub
{
    public final VideoLifecycleListener delegate;

    public ForwardingListener3(VideoLifecycleListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void notifyComplete()
    {
        delegate.onVideoComplete();
        throw null;
    }

    @Override
    public final void setMuted(boolean muted)
    {
        delegate.setMuted(muted);
        throw null;
    }

    @Override
    public final void notifyError()
    {
        delegate.onVideoError();
        throw null;
    }

    @Override
    public final void notifyStart()
    {
        delegate.onVideoStart();
        throw null;
    }

    @Override
    public final void notifyStop()
    {
        delegate.onVideoStop();
        throw null;
    }
}
