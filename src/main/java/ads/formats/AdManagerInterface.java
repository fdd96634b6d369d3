package ads.formats;

import android.os.IInterface;

import java.util.List;

import ads.wrapper.ObjectWrapper;

/**
 * Extends IInterface, so implementations can sit behind a Binder; ObjectWrapper values pass
 * through that boundary.
 */
public interface AdManagerInterface extends IInterface {
    void destroy();

    NativeAdImage getAsset(String assetName);

    List<String> getAssetNames();

    ObjectWrapper getUniqueId();

    ObjectWrapper getAdView();

    String getMediationName();

    String getParameter(String key);

    VideoController getVideoController();

    boolean isLoaded(ObjectWrapper info);

    void loadUrl(String url);

    void pause();
}
