package ads.formats;

/**
 * A helper class for adapting the callback for the loader to proxy the callback for listener as it
 * should.
 */
@Keep
public final class AdCallbackAdapter extends AdLoadedListenerStub {
  public final ads.nativeads.SimpleNativeAd.Listener loader;

  public AdCallbackAdapter(ads.nativeads.SimpleNativeAd.Listener loader) {
    this.loader = loader;
  }

  /**
   * Each loaded ad is wrapped in a NativeAdWrapper3 before it is passed on.
   */
  @Override
  public void onAdLoaded(NativeAdInterface2 nativeAd) {
    loader.onSimpleAdLoaded(new NativeAdWrapper3(nativeAd));
  }

}
