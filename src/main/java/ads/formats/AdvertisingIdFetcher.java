/*
 * Runnable that looks up the advertising id info for the stored context and passes the outcome to
 * the listener. On success the listener gets the info. On an I/O, state or Play services failure
 * it gets the exception, which is then also logged.
 */
package ads.formats;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Task to fetch advertising id info.
 */
public final class AdvertisingIdFetcher implements Runnable {
    public final Context context;
    public final AdListener<AdvertisingIdClient.Info> listener;

    public AdvertisingIdFetcher(AdvertisingIdProvider provider, Context context, AdListener<AdvertisingIdClient.Info> result) {
        super();
        this.context = context;
        this.listener = result;
    }

    @Override
    public final void run() {
        try {
            // This lookup may block, so run belongs on a background thread rather than the main
            // thread.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            listener.set(info);
        } catch (IOException | IllegalStateException
                | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // The listener is told of the failure before it is logged.
            listener.setException(e);
            AdsLog.errorWithThrowable("Exception while getting advertising Id info", e);
        }
    }
}
