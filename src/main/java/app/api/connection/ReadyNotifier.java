package app.api.connection;

import lib.play.client.services.common.support.BaseClient;

public final class ReadyNotifier implements BaseClient.Releasable {
    public final ApiManager.Holder handlerHolder;

    public ReadyNotifier(ApiManager.Holder holder) {
        handlerHolder = holder;
    }

    @Override
    public final void release() {
        ApiManager.getHandler(handlerHolder.owner).post(new DispatchRunnable(this));
    }
}
