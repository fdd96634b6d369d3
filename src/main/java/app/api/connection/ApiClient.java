/*
 * Contract for a client connection: connect, reconnect, disconnect and stop it, queue API method
 * calls, report whether it is connected and its connection result, answer whether it contains a
 * given sign-in connection listener, and dump its state to a writer.
 */
package app.api.connection;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import api.internal.pending.Api;
import com.google.android.gms.common.api.Result;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ApiClient {
    void connect();

    <A extends com.google.android.gms.common.api.Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T t);

    void disconnect();

    void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    boolean containsResult(SignInConnectionListener request);

    void reconnect();

    void onStop();

    ConnectionResult getConnectionResult();

    boolean isConnected();
}
