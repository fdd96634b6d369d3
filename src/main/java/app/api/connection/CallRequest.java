package app.api.connection;

import api.internal.pending.ApiSpec;

/**
 * A call on its way to the API manager's thread, with the sign-out counter at enqueue time and
 * the API it is for.
 */
public final class CallRequest {
    public final ApiCallBase call;
    public final int counter;
    public final ApiSpec<?> api;

    public CallRequest(ApiCallBase call, int counter, ApiSpec<?> api) {
        this.call = call;
        this.counter = counter;
        this.api = api;
    }
}
