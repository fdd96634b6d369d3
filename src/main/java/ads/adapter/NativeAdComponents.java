/*
 * Groups the four factory and client objects that a native ad session needs, so NativeAdBuilder
 * can take them as a single argument. The constructor accepts any instances. create builds the
 * default set, in which only the AdShieldClient uses the Context and the AdManagerFactoryImpl gets
 * a new AdManagerConfig.
 */
package ads.adapter;

import android.content.Context;

import ads.formats.AdManagerConfig;
import ads.formats.AdManagerFactory;
import ads.formats.AdManagerFactoryImpl;
import ads.formats.AdShieldClient;
import ads.formats.AdapterFactory;
import ads.formats.AdapterFactoryImpl;
import ads.formats.Keep;
import ads.formats.VideoControllerFactory;
import ads.formats.VideoControllerFactoryBase;

@Keep
public final class NativeAdComponents {
    
    public final AdapterFactory adLoaderParams;
    public final VideoControllerFactoryBase adRequestFactory;
    public final AdManagerFactory adSizeCalculator;
    public final AdShieldClient adLoaderBuilder;
    
    public NativeAdComponents(AdapterFactory params, VideoControllerFactoryBase request, AdManagerFactory sizeCalc, AdShieldClient builder) {
        adLoaderParams = params;
        adRequestFactory = request;
        adSizeCalculator = sizeCalc;
        adLoaderBuilder = builder;
    }
    
    /**
     * Every call builds new instances, so no two results share components.
     */
    public static NativeAdComponents create(Context ctx) {
        return new NativeAdComponents(
            new AdapterFactoryImpl(),
            new VideoControllerFactory(),
            new AdManagerFactoryImpl(new AdManagerConfig()),
            new AdShieldClient(ctx)
        );
    }
}
