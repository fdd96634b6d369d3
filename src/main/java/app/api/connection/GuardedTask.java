/*
 * Work tied to one ConnectionState: runIfCurrent runs execute under the manager's lock only while
 * that state is still current, dropping tasks for replaced states.
 */
package app.api.connection;

public abstract class GuardedTask
{
    public final ConnectionState task;

    public GuardedTask(ConnectionState task)
    {
        this.task = task;
    }

    public final void runIfCurrent(ConnectionManager2 manager)
    {
        ConnectionManager2.getLock(manager).lock();

        try
        {
             if(ConnectionManager2.getState(manager) == task)
             {
                 execute();
             }
        } finally
        {
            ConnectionManager2.getLock(manager).unlock();
        }
    }

    public abstract void execute();
}
