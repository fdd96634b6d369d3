package ads.formats;

import ads.sdk.mobile.core.api.nativead.listeners.NativeAdDataListener;

@Keep
public final class AppEventForwarder
  extends AppEventListenerStub
{
  public final NativeAdDataListener delegate;
  
  public AppEventForwarder(NativeAdDataListener delegate)
  {
    this.delegate = delegate;
  }
  
  @Override
  public final void onRequest(NativeAdDelegate nativeAd)
  {
    delegate.onNativeAdAssetsLoaded(new NativeAdWrapper2(nativeAd));
  }
}
