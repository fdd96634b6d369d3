package app.api.connection;

import com.google.android.gms.common.Feature;

/**
 * A call that needs features of the service: the API manager holds it back, or fails it, while
 * the connected service lacks one.
 */
public abstract class FeatureAwareApiCall extends ApiCallBase {

    public FeatureAwareApiCall(int i) {
        super(i);
    }

    public abstract Feature[] getRequiredFeatures(ApiManager.ClientRecord<?> connection);

    public abstract boolean isSupported(ApiManager.ClientRecord<?> connection);
}
