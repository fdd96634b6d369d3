package app.api.connection;

import lib.play.client.services.common.api.Api;
import lib.play.client.services.tasks.TaskCompletionSource;

/**
 * Runs against a client and reports through the completion source.
 */
public abstract class ApiMethod<A extends Api.AnyClient, L>
{

    public abstract void execute(A client, TaskCompletionSource<Boolean> completionSource);

}
