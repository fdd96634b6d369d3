package api.internal.pending;

import com.google.android.gms.common.Feature;

/**
 * Exception thrown when a required feature is missing.
 */
public final class ServiceBrokerProxy extends UnsupportedOperationException {
	
    public final Feature feature;

    public ServiceBrokerProxy(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        // Built on every call; a null feature gives the text "Missing null".
        return "Missing " + feature;
    }
}
