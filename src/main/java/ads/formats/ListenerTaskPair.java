/*
 * Immutable holder that keeps a result callback together with the task it is paired with.
 */
package ads.formats;

public final class ListenerTaskPair {
    public final ResultCallback4 listener;
    public final Task task;

    public ListenerTaskPair(ValueFuture owner, ResultCallback4 listener, Task task) {
        this.listener = listener;
        this.task = task;
    }
}
