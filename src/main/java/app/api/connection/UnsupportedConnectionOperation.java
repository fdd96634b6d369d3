/*
 * Provides a GoogleApiClient whose overridden connection, state-query, callback-registration and
 * dump methods fail at once with one shared message, so any path reaching them through this client
 * ends in an exception instead of a connection attempt.
 */
package app.api.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

/**
 * A GoogleApiClient that supports none of the connection calls: each throws
 * UnsupportedOperationException with the given message.
 */
public class UnsupportedConnectionOperation extends GoogleApiClient {
    /**
     * Set once at construction and reused as the exception text by every override below; a null
     * message is accepted and yields exceptions whose getMessage() returns null.
     */
    public final String message;

    public UnsupportedConnectionOperation(String message) {
        this.message = message;
    }

    @Override
    public boolean hasConnectedApi(Api<?> api) {
        // Even status queries throw rather than answer false, so a caller cannot use this client
        // to probe whether an API is connected.
        throw new UnsupportedOperationException(message);
    }

    @Override
    public ConnectionResult getConnectionResult(Api<?> api) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void connect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public ConnectionResult blockingConnect(long time, TimeUnit unit) {
        // The time and unit are never read; the call throws at once without waiting.
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void disconnect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void reconnect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void stopAutoManage(android.support.v4.app.FragmentActivity activity) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean isConnected() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean isConnecting() {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Registering callbacks also throws, so this client never stores a listener.
     */
    @Override
    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Dumping throws as well, and nothing is written to the writer before the exception.
        throw new UnsupportedOperationException(message);
    }
}
