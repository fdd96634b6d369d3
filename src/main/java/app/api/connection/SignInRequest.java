package app.api.connection;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * A pending sign-in resolution that the API manager forwards the connection failures of its APIs
 * to, instead of showing an error notification.
 */
public interface SignInRequest {

    /** The APIs whose failures this request resolves. */
    Set<ApiKey<?>> getScopes();

    void onConnectionFailure(ConnectionResult connectionResult, int instanceId);
}
