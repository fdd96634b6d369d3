/*
 * Handler for the state manager's looper. Message 1 carries a GuardedTask that is passed to
 * runIfCurrent with the owner. Message 2 carries a RuntimeException that is rethrown. Any other id
 * is only logged as a warning.
 */
package app.api.connection;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import d.a.b.b.f.f.LooperHandler;

public final class StateHandler extends LooperHandler {
    public final ConnectionManager2 owner;

    public StateHandler(ConnectionManager2 connectionManager2, Looper looper) {
        super(looper);
        this.owner = connectionManager2;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ((GuardedTask) message.obj).runIfCurrent(owner);
                return;
            case 2:
                // The exception is raised on this looper's thread rather than on the thread that
                // posted it.
                throw ((RuntimeException) message.obj);
            default:
                int what = message.what;
                StringBuilder stringBuilder = new StringBuilder(31);
                stringBuilder.append("Unknown message id: ");
                stringBuilder.append(what);
                Log.w("GACStateManager", stringBuilder.toString());
                return;
        }
    }
}
