/*
 * Creates threads named from a fixed label plus a sequence number kept per factory, giving names
 * such as "AdWorker(io) #1" and then "AdWorker(io) #2".
 */
package ads.formats;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicInteger counter;

    public WorkerThreadFactory(String str) {
        this.name = str;
        this.counter = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        // getAndIncrement gives each concurrent caller a distinct number, starting at 1.
        int andIncrement = this.counter.getAndIncrement();
        // The capacity is only a size hint. String.valueOf turns a null name into "null", so
        // taking its length cannot throw.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 23);
        sb.append("AdWorker(");
        sb.append(str);
        sb.append(") #");
        sb.append(andIncrement);
        return new Thread(runnable, sb.toString());
    }
}
