package d.a.b.b.a.e;

import java.util.Map;

import vendor.mobile.platform.services.ads.formats.NativeOptions;

/**
 * Adds native-ad options and a map of flags to the base AdRequestInfo.
 */
public interface NativeAdRequest extends AdRequestInfo {
    boolean isEnabled();

    NativeOptions getNativeOptions();

    boolean isPersonalized();

    boolean isCompleted();

    boolean isLoading();

    Map<String, Boolean> getFlags();
}
