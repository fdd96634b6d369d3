/*
 * Task call, created with code 4, that unregisters the listener stored under a key on a client
 * record. Feature checks consult that registration's register method. When no registration exists
 * the Boolean task gets false at once; otherwise the task is handed to the unregister call.
 */
package app.api.connection;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.GmsInternals;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureCheckCall extends TaskApiCall<Boolean> {
    public final ListenerHolder.ListenerKey<?> featureApi;

    public FeatureCheckCall(ListenerHolder.ListenerKey<?> key, TaskCompletionSource<Boolean> taskSource) {
        super(4, taskSource);
        this.featureApi = key;
    }

    @Override
    public final boolean isSupported(ApiManager.ClientRecord<?> connection) {
        // Missing features are auto-resolved only when a registration exists and its register
        // method allows it; a missing key gives false.
        ListenerRegistration entry = connection.getListenerRegistrations().get(this.featureApi);
        return entry != null && entry.registerMethod.shouldAutoResolveMissingFeatures();
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiManager.ClientRecord<?> connection) {
        ListenerRegistration entry = connection.getListenerRegistrations().get(this.featureApi);
        // Returns null, not an empty array, when nothing is registered under the key.
        return entry == null ? null : entry.registerMethod.getRequiredFeatures();
    }

    @Override
    public final void doExecute(ApiManager.ClientRecord<?> connection) throws RemoteException {
        // remove both looks up and drops the registration, so a second run with the same key finds
        // nothing and sets false.
        ListenerRegistration entry = connection.getListenerRegistrations().remove(this.featureApi);
        if (entry != null) {
            GmsInternals.unregister((UnregisterListenerMethod) entry.unregisterMethod, connection.getClient(), this.taskSource);
            entry.registerMethod.clearListener();
            return;
        }
        this.taskSource.setResult(Boolean.valueOf(false));
    }

    /**
     * Does nothing; the outcome travels only through the task.
     */
    @Override
    public final void dispatchResult(ApiResultTracker apiResultTracker, boolean z) {
    }
}
