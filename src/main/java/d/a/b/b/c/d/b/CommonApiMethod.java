package d.a.b.b.c.d.b;

import shaded.google.android.gms.common.api.ApiClient;
import api.internal.pending.Result;
import shaded.google.android.gms.common.api.internal.ApiMethod;

/**
 * Base class for Common.API methods run on a {@link CommonClient}.
 */
public abstract class CommonApiMethod<R extends Result> extends ApiMethod<R, CommonClient> {
    public CommonApiMethod(ApiClient client) {
        // Ties every subclass to CommonApis.commonApi, whose client key selects CommonClient.
        super(CommonApis.commonApi, client);
    }
}
