package d.a.b.b.c.d.b;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Base class for Common.API methods run on a {@link CommonClient}.
 */
public abstract class CommonApiMethod<R extends Result> extends BaseImplementation.ApiMethodImpl<R, CommonClient> {
    public CommonApiMethod(GoogleApiClient client) {
        // Ties every subclass to CommonApis.commonApi's client key, which selects CommonClient.
        super(CommonApis.clientHolder, client);
    }
}
