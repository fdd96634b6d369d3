/*
 * Builds threads from the platform default factory, names each after a fixed prefix plus a running
 * index, and wraps every task so it first sets thread priority 0.
 */
package d.a.b.b.c.h.a;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory;
    public final int priority;
    /**
     * Starts at 0 and is shared by every thread this factory makes; the atomic increment keeps
     * indices unique even when threads are requested concurrently.
     */
    public final AtomicInteger threadCount;
    public final String name;

    public NamedThreadFactory(String name) {
        this(name, 0);
    }

    // The priority argument is ignored; the stored priority is always 0.
    public NamedThreadFactory(String name, int priority) {
        this.threadCount = new AtomicInteger();
        this.defaultFactory = Executors.defaultThreadFactory();
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
        this.priority = 0;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(task, 0));
        String str = this.name;
        int andIncrement = this.threadCount.getAndIncrement();
        // Capacity is the name length plus 13, room for two brackets and the longest int text;
        // name "io" gives "io[0]", then "io[1]".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 13);
        sb.append(str);
        sb.append("[");
        sb.append(andIncrement);
        sb.append("]");
        thread.setName(sb.toString());
        return thread;
    }
}
