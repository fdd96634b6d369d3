package app.api.connection;

import app.base.ExecutorProvider;
import app.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    /**
     * One pool shared by every caller, created when the class is first loaded. Its threads come
     * from a factory named "GAC_Executor".
     */
    public static final ExecutorService executor = ExecutorProvider.getProvider().newThreadPool(2, new NamedThreadFactory("GAC_Executor"), 9);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
