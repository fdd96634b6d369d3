/*
 * Runnable that calls ActiveViewUnit.notifyUpdate on its owner with the value 3 each time it runs.
 */
package ads.formats;

public final class TriggerTask
    implements Runnable
{

    public final ActiveViewUnit owner;

    public TriggerTask(ActiveViewUnit activeviewmonitor)
    {
        owner = activeviewmonitor;
    }

    public final void run()
    {
        ActiveViewUnit.notifyUpdate(owner, 3);
    }
}
