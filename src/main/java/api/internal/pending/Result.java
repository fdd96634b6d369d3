package api.internal.pending;

import com.google.android.gms.common.api.Status;

public interface Result {

    /**
     * Every result exposes a Status, which callers check with isSuccess.
     */
    Status getStatus();
}
