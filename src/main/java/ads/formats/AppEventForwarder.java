/*
 * Adapts a loaded-ad callback: each onRequest wraps the given NativeAdDelegate in a fresh
 * NativeAdWrapper2 and passes it to the listener's onNativeAdAssetsLoaded.
 */
package ads.formats;

import ads.nativeads.NativeAppInstallAd;

@Keep
public final class AppEventForwarder
  extends AppInstallAdLoadedListenerStub
{
  public final NativeAppInstallAd.Listener delegate;
  
  public AppEventForwarder(NativeAppInstallAd.Listener delegate)
  {
    this.delegate = delegate;
  }
  
  @Override
  public final void onRequest(NativeAdDelegate nativeAd)
  {
    delegate.onNativeAdAssetsLoaded(new NativeAdWrapper2(nativeAd));
  }
}
