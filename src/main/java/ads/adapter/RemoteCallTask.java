package ads.adapter;

import android.os.RemoteException;

import ads.formats.AdsLog;
import ads.formats.RemoteRequest;

/**
 * Forwards a request to the host's remote adapter and hands the request's payload back
 * to the host.
 */
public final class RemoteCallTask implements Runnable {
  public final SignalHost host;
  public final RemoteRequest request;

  public RemoteCallTask(SignalHost host, RemoteRequest request) {
    this.host = host;
    this.request = request;
  }

  @Override
  public final void run() {
    try {
      // With no remote adapter, nothing is sent and handleResult is not called.
      if (host.adapterRef.remote != null) {
        host.adapterRef.remote.dispatch(request);
        // The payload is read only after dispatch returns.
        host.handleResult(request.payload());
      }
    } catch (RemoteException re) {
      // The exception is logged and swallowed, so handleResult is skipped.
      AdsLog.warnWithLocation("#007 Could not call remote method.", re);
    }
  }
}
