/*
 * Callback told when a pending result is removed, receiving that result.
 */
package app.api.connection;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface RemovalCallback {
    void onResultRemoved(BasePendingResult<?> basePendingResult);
}
