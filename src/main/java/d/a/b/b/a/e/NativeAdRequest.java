/*
 * Adds native-ad options, state checks and a string-keyed map of boolean flags to the request
 * view.
 */
package d.a.b.b.a.e;

import java.util.Map;

import ads.nativeads.NativeAdOptions;

public interface NativeAdRequest extends AdRequestInfo {
    boolean isEnabled();

    NativeAdOptions getNativeOptions();

    boolean isPersonalized();

    boolean isCompleted();

    boolean isLoading();

    Map<String, Boolean> getFlags();
}
