package ads.formats;

import android.net.Uri;
import android.os.IInterface;

import ads.sdk.mobile.core.wrapper.ObjectWrapper;

public abstract interface NativeAdImage
  extends IInterface {
  public abstract ObjectWrapper getImage();
  
  public abstract double getStarRating();
  
  public abstract Uri getUri();
}
