package app.api.connection;

import com.google.android.gms.common.ConnectionResult;

import app.api.ApiDefinition;
import api.internal.pending.Result;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Lifecycle, queueing and diagnostics for one client connection. enqueue returns the same type it
 * accepts.
 */
public interface ApiClient {
    void connect();

    <A extends ApiDefinition.BaseClient, T extends PendingApiCall<? extends Result, A>> T enqueue(T t);

    void disconnect();

    void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    boolean containsResult(ClientRequest request);

    void reconnect();

    void onStop();

    ConnectionResult getConnectionResult();

    boolean isConnected();
}
