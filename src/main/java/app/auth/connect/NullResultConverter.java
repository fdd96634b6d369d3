package app.auth.connect;

import com.google.android.gms.common.api.Result;

/**
 * A {@link ResultUtils.ResultConverter} that returns null regardless of the input
 * {@link Result}.
 */
public final class NullResultConverter implements ResultUtils.ResultConverter {

    @Override
    public final Object convertResult(Result result) {
        // This fits calls whose task only signals success; the Result is discarded.
        return null;
    }
}
