package api.internal.pending;

import com.google.android.gms.common.ConnectionResult;

import app.api.connection.ApiKey;

import java.util.Map;

/**
 * Fails an availability batch: the connection result of each API in it, at least one of them
 * not a success.
 */
public class BatchFailureException extends Exception {
    public final Map<ApiKey<?>, ConnectionResult> results;

    public BatchFailureException(Map<ApiKey<?>, ConnectionResult> results) {
        this.results = results;
    }
}
