package app.api.connection;

import com.google.android.gms.common.Feature;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Unregisters the listener stored under featureApi and reports through the task.
 */
public final class FeatureCheckCall extends TaskApiCall<Boolean> {
    public final CallbackHolder.Key<?> featureApi;

    public FeatureCheckCall(CallbackHolder.Key<?> key, TaskCompletionSource<Boolean> taskSource) {
        super(4, taskSource);
        this.featureApi = key;
    }

    /**
     * True only when an entry exists and its register call allows auto-resolve.
     */
    @Override
    public final boolean isSupported(ApiManager.Connection<?> connection) {
        ListenerEntry entry = (ListenerEntry) connection.getListenerEntries().get(this.featureApi);
        return entry != null && entry.registerCall.shouldAutoResolve();
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiManager.Connection<?> connection) {
        ListenerEntry entry = (ListenerEntry) connection.getListenerEntries().get(this.featureApi);
        // Null when no listener is registered under the key.
        return entry == null ? null : entry.registerCall.getFeatures();
    }

    @Override
    public final void doExecute(ApiManager.Connection<?> connection) {
        // The entry is removed before unregistering, so a repeated call takes the false path.
        ListenerEntry entry = (ListenerEntry) connection.getListenerEntries().remove(this.featureApi);
        if (entry != null) {
            entry.unregisterCall.unregister(connection.getClient(), this.taskSource);
            entry.registerCall.clearListener();
            return;
        }
        // Nothing was registered under the key, so the task completes with false.
        this.taskSource.complete(Boolean.valueOf(false));
    }

    /**
     * Results go only through taskSource.
     */
    @Override
    public final void dispatchResult(ApiResultTracker apiResultTracker, boolean z) {
    }
}
