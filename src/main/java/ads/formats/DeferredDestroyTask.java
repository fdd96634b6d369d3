/*
 * Runnable that tears down a holder's ad view by pausing and then destroying it, and clears the
 * holder's reference even when no view was set.
 */
package ads.formats;

public final class DeferredDestroyTask
    implements Runnable
{
    public final AdViewHolder owner;

    public DeferredDestroyTask(AdViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        if (AdViewHolder.getAdView(owner) != null)
        {
            AdViewHolder.getAdView(owner).pause();
            AdViewHolder.getAdView(owner).destroy();
        }
        AdViewHolder.setAdView(owner, null);
    }
}
