package ads.formats;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import gms.common.GmsRepairableException;
import gms.common.GmsUnavailableException;

import java.io.IOException;

/**
 * Task to fetch advertising id info.
 */
public final class AdvertisingIdFetcher implements Runnable {
    public final Context context;
    public final AdListener listener;

    public AdvertisingIdFetcher(AdvertisingIdProvider provider, Context context, AdListener result) {
        super();
        this.context = context;
        this.listener = result;
    }

    @Override
    public final void run() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            listener.onSuccess(info);
        } catch (IOException | IllegalStateException
                | GmsRepairableException | GmsUnavailableException e) {
            listener.onFailure(e);
            AdsLog.errorWithThrowable("Exception while getting advertising Id info", e);
        }
    }
}
