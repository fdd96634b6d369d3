/*
 * Marker interface with no methods, passed to custom-rendered-ad load callbacks.
 */
package ads.events;

public interface NativeAdSource {
}
