package d.a.b.b.c.d.b;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

/**
 * A Common.API method whose result is the received status itself.
 */
public abstract class CommonStatusMethod extends CommonApiMethod {

    public CommonStatusMethod(GoogleApiClient client) {
        super(client);
    }

    /**
     * The status the service delivers is itself the call's result. No separate result object is
     * built.
     */
    @Override
    public Result createFailedResult(Status status) {
        return status;
    }
}
