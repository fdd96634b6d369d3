/*
 * Extends NativeAdView with a getImages method returning a raw, untyped List.
 */
package ads.formats;

import java.util.List;

public interface ItemListProvider extends NativeAdView {
    List getImages();
}
