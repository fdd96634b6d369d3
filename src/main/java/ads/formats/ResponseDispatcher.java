package ads.formats;

import android.os.RemoteException;

/** Passes the stored callbacks to the result callback of an incoming context, if any. */
public final class ResponseDispatcher implements ResultListener2 {
	public final NativeAdCallbacks callback;

	public ResponseDispatcher(QueueEnqueuer executor, NativeAdCallbacks callback) {
		this.callback = callback;
	}

	@Override
	public final void onResult(ActionContext event) throws RemoteException {
		// A context without a result callback is ignored.
		ResultCallback2 callback = event.resultCallback;
		if (callback != null) {
			// Hands over the stored callbacks object.
			callback.handleResult(this.callback);
		}
	}
}
