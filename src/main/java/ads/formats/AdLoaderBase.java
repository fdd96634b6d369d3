package ads.formats;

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
}
