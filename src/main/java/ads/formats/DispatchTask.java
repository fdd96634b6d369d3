package ads.formats;

/**
 * Sends the stored response to the owner's listener when run.
 */
public final class DispatchTask
    implements Runnable
{

    public final EventPoster owner;
    public final AdResponseInfo request;

    public DispatchTask(EventPoster eventposter, AdResponseInfo adresponseinfo)
    {
        owner = eventposter;
        request = adresponseinfo;
    }

    public final void run()
    {
        EventPoster.getListener(owner).onResponse(request);
    }
}
