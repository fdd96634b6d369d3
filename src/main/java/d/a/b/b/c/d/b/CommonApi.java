/*
 * Declares the single Common.API call, which takes a GoogleApiClient and yields a pending Status.
 */
package d.a.b.b.c.d.b;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/**
 * A CommonApi which supports execute().
 */
public interface CommonApi {

    PendingResult<Status> execute(GoogleApiClient client);
}
