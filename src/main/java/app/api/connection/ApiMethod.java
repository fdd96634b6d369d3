/*
 * Base for an operation run against a client of type A that signals completion through a Boolean
 * TaskCompletionSource.
 */
package app.api.connection;

import api.internal.pending.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiMethod<A extends Api.ApiClient, L>
{

    public abstract void execute(A client, TaskCompletionSource<Boolean> completionSource);

}
