package ads.formats;

import android.content.Context;
import android.os.RemoteException;

/**
 * The ads client's remote creators, which FlagStore builds once (its type registry): the settings
 * manager, rewarded-video and native-ad-view-holder creators among them.
 */
public final class AdLoaderBase {
    public final IntConverter intConverter;
    public final LongConverter longConverter;
    public final MobileAdsSettingManagerCreator settingManagerCreator;
    public final BoolConverter boolConverter;
    public final RewardedVideoAdCreatorFactory rewardedVideoAdCreator;
    public final ByteArrayConverter byteArrayConverter;
    public final NativeAdViewHolderDelegateCreator nativeAdViewHolderDelegateCreator;

    public AdLoaderBase(IntConverter intConverter, LongConverter longConverter,
            MobileAdsSettingManagerCreator settingManagerCreator, BoolConverter boolConverter,
            RewardedVideoAdCreatorFactory rewardedVideoAdCreator,
            ByteArrayConverter byteArrayConverter,
            NativeAdViewHolderDelegateCreator nativeAdViewHolderDelegateCreator) {
        this.intConverter = intConverter;
        this.longConverter = longConverter;
        this.settingManagerCreator = settingManagerCreator;
        this.boolConverter = boolConverter;
        this.rewardedVideoAdCreator = rewardedVideoAdCreator;
        this.byteArrayConverter = byteArrayConverter;
        this.nativeAdViewHolderDelegateCreator = nativeAdViewHolderDelegateCreator;
    }

    /**
     * The ads module's client API (IClientApi) when one is loaded in this process; without one
     * (no ads module is bundled) every ad comes from the Play-services creators.
     */
    public static AdOverlayProvider clientApi;

    /**
     * Makes one ad object (manager, overlay) through the client API when asked and one is loaded,
     * else through the task's Play-services creator, which answers a stand-in when that fails.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createAdManager(Context context, boolean useClientApi, Task task) {
        Object result = null;
        if (useClientApi && clientApi != null) {
            try {
                result = task.createAdFromFactory(clientApi);
            } catch (RemoteException e) {
                AdsLog.warnWithThrowable("Cannot invoke the client API.", e);
            }
        }
        if (result == null) {
            result = task.createAd();
        }
        return (T) result;
    }

    /** The remote ad manager creator. */
    public static IntConverter getManager(AdLoaderBase loader) {
        return loader.intConverter;
    }

    /** The remote ad overlay creator. */
    public static ByteArrayConverter forOwner(AdLoaderBase loader) {
        return loader.byteArrayConverter;
    }

    /** Logs an ad format the creators could not make. */
    public static void reportAdFormat(AdLoaderBase loader, Context context, String format) {
        AdsLog.info("Using fallback for " + format + ": the ads module could not create it.");
    }

    /** One ad object to make, through the Play-services creator or through the client API. */
    public abstract class Task {
        public abstract Object createAd();

        public abstract Object createAdFromFactory(AdOverlayProvider provider) throws RemoteException;
    }
}
