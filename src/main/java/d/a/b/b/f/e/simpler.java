/*
 * Contract for creating an ExecutorService from a priority, thread factory and pool size.
 */
package d.a.b.b.f.e;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface simpler {
    ExecutorService do__2(int priority, ThreadFactory factory, int poolThreadCount);
}
