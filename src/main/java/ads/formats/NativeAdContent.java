package ads.formats;

import android.os.Bundle;
import android.os.IInterface;

import ads.sdk.mobile.core.wrapper.ObjectWrapper;

import java.util.List;

public abstract interface NativeAdContent
  extends IInterface
{
  public abstract void destroy();
  
  public abstract String getAdvertiser();
  
  public abstract String getBody();
  
  public abstract String getCallToAction();
  
  public abstract Bundle getExtras();
  
  public abstract String getHeadline();
  
  public abstract List getImages();
  
  public abstract AdChoicesInfo getIcon();
  
  public abstract double getStarRating();
  
  public abstract String getStore();
  
  public abstract VideoController getVideoController();
  
  public abstract boolean hasOverrideClickHandling();
  
  public abstract boolean hasVideoContent();
  
  public abstract void recordImpression(ObjectWrapper wrapper);
  
  public abstract void handleClick(ObjectWrapper wrapper);
  
  public abstract void trackViews(ObjectWrapper firstWrapper, ObjectWrapper secondWrapper, ObjectWrapper thirdWrapper);
  
  public abstract void untrackView(ObjectWrapper wrapper);
  
  public abstract ObjectWrapper getMediaView();
  
  public abstract ObjectWrapper getWrappedAd();
  
  public abstract NativeAdImage getMainImage();
  
  public abstract ObjectWrapper getAdChoicesView();
}
