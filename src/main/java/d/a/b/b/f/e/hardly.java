/*
 * Ignores the priority and pool-size arguments and always returns a fixed pool of two threads
 * built with the given factory.
 */
package d.a.b.b.f.e;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class hardly implements simpler {
    public hardly() {
    }

    @Override
    public final ExecutorService do__2(int priority, ThreadFactory factory, int poolThreadCount) {
        return Executors.newFixedThreadPool(2, factory);
    }

    public hardly(used ignored) {
        this();
    }
}
