package app.api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * What ConnectionManager2 tells its GoogleApiClient: connected, failed, suspended.
 */
public interface ConnectionCallbacks2 {

    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionResult result);

    void notifySuspended(int cause, boolean go);
}
