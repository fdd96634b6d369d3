/*
 * An abstract unit of work whose single execute method subclasses supply.
 */
package app.api.connection;

public abstract class TaskStep
{

    public abstract void execute();

}
