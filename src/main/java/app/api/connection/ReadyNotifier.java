/*
 * A Releasable whose release posts a DispatchRunnable wrapping itself to the handler of the
 * ApiManager that owns its client record, so dispatch runs there rather than on the caller.
 */
package app.api.connection;

import app.auth.connect.BaseConnectionClient;

public final class ReadyNotifier implements BaseConnectionClient.Releasable {
    public final ApiManager.ClientRecord<?> handlerHolder;

    public ReadyNotifier(ApiManager.ClientRecord<?> holder) {
        handlerHolder = holder;
    }

    @Override
    public final void release() {
        ApiManager.getHandler(handlerHolder.owner).post(new DispatchRunnable(this));
    }
}
