/*
 * Completes the held status result with a Status of code 8 on any connection failure; the details
 * of the ConnectionResult are not carried over into that status.
 */
package app.api.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.GoogleApiClient;

public final class FailureListener implements GoogleApiClient.OnConnectionFailedListener {
    public final StatusPendingResult callback;

    public FailureListener(GoogleApiClientImpl googleApiClientImpl, StatusPendingResult statusPendingResult) {
        this.callback = statusPendingResult;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.callback.setResult(new Status(8));
    }
}
