/*
 * Result callback whose subclasses handle success and failure through separate methods.
 */
package api.internal.pending;

import com.google.android.gms.common.api.Status;

public abstract class BaseResultCallback<R extends Result> implements ResultCallback<R> {

    public abstract void onFailure(Status status);

    public abstract void onSuccess(R result);
}
