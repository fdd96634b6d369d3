package ads.formats;

import vendor.mobile.platform.services.api.video.VideoLifecycleListener;

/**
 * The video lifecycle codes reach the delegate as 1 start, 2 error, 3 stop, 4 complete and 5 the
 * mute state. Each override calls the matching delegate method. delegate is fixed at construction, so a
 * null one fails on the first call.
 */
public final class ForwardingListener3 extends VideoLifecycleCallbacksStub
{
    public final VideoLifecycleListener delegate;

    public ForwardingListener3(VideoLifecycleListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLeftApplication()
    {
        delegate.onVideoComplete();
    }

    @Override
    public final void setImmersiveMode(boolean muted)
    {
        delegate.setMuted(muted);
    }

    @Override
    public final void onAdClicked()
    {
        delegate.onVideoError();
    }

    @Override
    public final void onAdImpression()
    {
        delegate.onVideoStart();
    }

    @Override
    public final void onAdOpened()
    {
        delegate.onVideoStop();
    }
}
