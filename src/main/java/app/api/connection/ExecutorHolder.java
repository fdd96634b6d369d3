/*
 * Holds one process-wide ExecutorService, created once when the class loads, with a
 * NamedThreadFactory given the name GAC_Executor.
 */
package app.api.connection;

import d.a.b.b.f.e.they;
import d.a.b.b.c.h.a.NamedThreadFactory;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static final ExecutorService executor = they.do__2().do__2(2, new NamedThreadFactory("GAC_Executor"), 9);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
