package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Mediates one ad over the configurations of a response: each configuration's adapters are tried
 * in order through a {@link MediationAdLoader} (the adapter comes from the adapter creator) until
 * one loads. A failed or missing adapter falls through to the next; when none loads, the last
 * outcome (its error code in timeoutMillis) ends the load. The adapters that did not win are
 * destroyed on the UI thread ({@link MediationAdapterDestroyer}); cancel destroys the current one.
 */
public final class MediationHolder implements CustomTemplateCallback {
    public final Context context;
    public final ServiceInterface adapterCreator;
    public final AdConfiguration adConfiguration;
    public final zzjj requestInfo;
    public final zzjn requestOptions;
    public final zzang adOptions;
    public final boolean customEventEnabled;
    public final boolean useNativeImage;
    public final zzpl nativeOptions;
    public final List<String> requiredAdapters;
    public final List<String> customEventNames;
    public final List<String> enabledCustomEvents;
    public final long adTimeout;
    private final Object lock = new Object();
    private final List<SignalsConfig> templates = new ArrayList<>();
    private boolean cancelled;
    private MediationAdLoader current;

    public MediationHolder(Context context, ServiceInterface adapterCreator, AdConfiguration adConfiguration,
                           zzjj requestInfo, zzjn requestOptions, zzang adOptions, boolean customEventEnabled,
                           boolean useNativeImage, zzpl nativeOptions, List<String> requiredAdapters,
                           List<String> customEventNames, List<String> enabledCustomEvents, long adTimeout) {
        this.context = context;
        this.adapterCreator = adapterCreator;
        this.adConfiguration = adConfiguration;
        this.requestInfo = requestInfo;
        this.requestOptions = requestOptions;
        this.adOptions = adOptions;
        this.customEventEnabled = customEventEnabled;
        this.useNativeImage = useNativeImage;
        this.nativeOptions = nativeOptions;
        this.requiredAdapters = requiredAdapters;
        this.customEventNames = customEventNames;
        this.enabledCustomEvents = enabledCustomEvents;
        this.adTimeout = adTimeout;
    }

    /** Blocks until an adapter answers; call it off the UI thread (the requests run there). */
    @Override
    public final SignalsConfig createTemplate(List<AdConfig> configs) {
        // the loaders measure the overall budget on this clock
        long start = android.os.SystemClock.elapsedRealtime();
        SignalsConfig last = null;
        for (AdConfig config : configs) {
            AdsLog.info("Trying mediation network: " + config.label);
            for (String className : config.adapterClassNames) {
                MediationAdLoader loader;
                synchronized (lock) {
                    if (cancelled) {
                        destroyOthers(null);
                        return new SignalsConfig(-1);
                    }
                    loader = new MediationAdLoader(context, className, adapterCreator, adConfiguration, config,
                            requestInfo, requestOptions, adOptions, customEventEnabled, useNativeImage,
                            nativeOptions, requiredAdapters, customEventNames, enabledCustomEvents, false);
                    current = loader;
                }
                SignalsConfig result = loader.waitForAdapterResponse(start, adTimeout);
                templates.add(result);
                if (result.timeoutMillis == 0) {
                    AdsLog.info("Adapter succeeded.");
                    destroyOthers(result);
                    return result;
                }
                last = result;
            }
        }
        destroyOthers(null);
        // No configuration at all: nothing was tried, which ends the load as no fill (3).
        return last != null ? last : new SignalsConfig(3);
    }

    private void destroyOthers(SignalsConfig winner) {
        for (SignalsConfig template : templates) {
            if (template != winner && template.adFormat != null) {
                ActivityInfo.handler.post(new MediationAdapterDestroyer(this, template));
            }
        }
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            cancelled = true;
            if (current != null) {
                current.destroyAdapter();
            }
        }
    }

    @Override
    public final List<SignalsConfig> getTemplates() {
        return templates;
    }
}
