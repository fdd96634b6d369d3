/*
 * Runnable that, when run, passes the stored AdResponseInfo to loadHtml on the listener that
 * TaskDispatcher.getListener returns for the owner.
 */
package ads.formats;

public final class DispatchTask
    implements Runnable
{

    public final TaskDispatcher owner;
    public final AdResponseInfo request;

    public DispatchTask(TaskDispatcher eventposter, AdResponseInfo adresponseinfo)
    {
        owner = eventposter;
        request = adresponseinfo;
    }

    public final void run()
    {
        TaskDispatcher.getListener(owner).loadHtml(request);
    }
}
