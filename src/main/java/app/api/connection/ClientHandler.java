/*
 * Handler bound to a given looper that maps message codes to actions on its client. Code 1 calls
 * cancelResumeAndReconnectStatic and code 2 calls onStopStatic. Any other code is only logged as a
 * warning.
 */
package app.api.connection;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import d.a.b.b.f.f.LooperHandler;

public final class ClientHandler extends LooperHandler {
    public final GoogleApiClientImpl owner;

    public ClientHandler(GoogleApiClientImpl googleApiClientImpl, Looper looper) {
        super(looper);
        this.owner = googleApiClientImpl;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                GoogleApiClientImpl.cancelResumeAndReconnectStatic(this.owner);
                return;
            case 2:
                GoogleApiClientImpl.onStopStatic(this.owner);
                return;
            // Unknown codes are not fatal; for example, what 5 logs "Unknown message id: 5" under
            // the GoogleApiClientImpl tag.
            default:
                int what = message.what;
                // The capacity of 31 is only an initial size; the builder grows if the text is
                // longer.
                StringBuilder stringBuilder = new StringBuilder(31);
                stringBuilder.append("Unknown message id: ");
                stringBuilder.append(what);
                Log.w("GoogleApiClientImpl", stringBuilder.toString());
                return;
        }
    }
}
