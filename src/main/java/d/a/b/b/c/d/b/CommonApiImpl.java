/*
 * Enqueues a RegisterCallbacksMethod on the client. That method is the ResultHolder later filled
 * by StatusCallbacks.onResult with the service's code.
 */
package d.a.b.b.c.d.b;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/**
 * Default implementation of {@link CommonApi}.
 */
public final class CommonApiImpl implements CommonApi {

    @Override
    public final PendingResult<Status> execute(GoogleApiClient client) {
        return client.enqueue(new RegisterCallbacksMethod(this, client));
    }
}
