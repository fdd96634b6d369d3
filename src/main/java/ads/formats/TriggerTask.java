package ads.formats;

/**
 * Each run passes the value 3 to notifyUpdate on the owner.
 */
public final class TriggerTask
    implements Runnable
{

    public final ActiveViewMonitor owner;

    public TriggerTask(ActiveViewMonitor activeviewmonitor)
    {
        owner = activeviewmonitor;
    }

    public final void run()
    {
        ActiveViewMonitor.notifyUpdate(owner, 3);
    }
}
