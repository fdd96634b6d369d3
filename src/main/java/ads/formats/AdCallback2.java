/*
 * Callback interface told when a request's ad loads, or fails with an error.
 */
package ads.formats;

public interface AdCallback2 {
    void onAdLoadFailed(Request<?> request, AdError<?> error);

    void onAdLoaded(Request<?> request);
}
