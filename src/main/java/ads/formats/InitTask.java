/*
 * Callable that initializes FlagStore's metrics sink with the given Context and returns null.
 */
package ads.formats;

import android.content.Context;

import java.util.concurrent.Callable;

public final class InitTask implements Callable {

    public final Context context;

    public InitTask(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        FlagStore.getMetricsSink().initialize(context);
        return null;
    }
}
