/*
 * Runs one transform of a result for a PendingTransform and hands the outcome back through the
 * owner's handler. Message 0 carries the transformed PendingResult, and message 1 carries a
 * RuntimeException thrown by the transform. Whatever happens, the finally block clears the thread
 * flag, releases the input result and detaches the owner from its client.
 */
package app.api.connection;

import android.os.Message;

import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public final class CallbackRunnable implements Runnable {
    public final PendingTransform owner;
    public final Result pendingCall;

    public CallbackRunnable(PendingTransform owner, Result pendingCall) {
        this.owner = owner;
        this.pendingCall = pendingCall;
    }

    @Override
    public final void run() {
        try {
            // The flag is true only while the transform runs, and it is cleared in finally even
            // when the transform throws.
            BasePendingResult.do__2.set(true);
            PendingResult result = PendingTransform.getTransformer(owner).transform(pendingCall);
            Message message = PendingTransform.getHandler(owner).obtainMessage(0, result);
            PendingTransform.getHandler(owner).sendMessage(message);
        } catch (RuntimeException runtimeException) {
            Message message = PendingTransform.getHandler(owner).obtainMessage(1, runtimeException);
            PendingTransform.getHandler(owner).sendMessage(message);
            return;
        } finally {
            BasePendingResult.do__2.set(false);
            // This runs after either message is sent, so the input result is released in both
            // outcomes. The client is fetched only now and may be absent, hence the null check.
            PendingTransform.releaseResult(owner, pendingCall);
            GoogleApiClient client = (GoogleApiClient) PendingTransform.getClientRef(owner).get();
            if (client != null) {
                client.removePendingTransform(owner);
            }

        }

    }
}
