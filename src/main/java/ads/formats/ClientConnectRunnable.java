/*
 * Loads info from the context and stores it into the client while holding the client's lock, then
 * wakes every thread waiting on that lock. Because the store happens inside the same synchronized
 * block, a woken waiter sees the new info.
 */
package ads.formats;

import android.content.Context;

public final class ClientConnectRunnable implements Runnable {
    public final ClientInfoLoader client;
    public final Context context;

    public ClientConnectRunnable(ClientInfoLoader paramClient, Context paramContext) {
        this.client = paramClient;
        this.context = paramContext;
    }

    @Override
    public final void run() {
        synchronized (ClientInfoLoader.getLock(this.client)) {
            ClientInfoLoader.setInfo(this.client, ClientInfoLoader.loadInfo(this.context));
            ClientInfoLoader.getLock(this.client).notifyAll();
            return;
        }
    }
}
