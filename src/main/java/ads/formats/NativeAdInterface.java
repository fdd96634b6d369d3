package ads.formats;

import ads.dynamic.ObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Remote interface for a native ad's assets and tracking. recordImpression is overloaded, one
 * version taking no argument and one taking a view.
 */
public interface NativeAdInterface extends IInterface
{
    void recordImpression();
    
    boolean getOverrideImpressions();
    
    boolean getOverrideClickHandling();
    
    ObjectWrapper getAdChoicesContent();
    
    String getHeadline();
    
    List getImages();
    
    String getBody();
    
    NativeAdImage getIcon();
    
    AttributionInfo getAttribution();
    
    String getAdvertiserName();
    
    String getCallToAction();
    
    double getStarRating();
    
    String getStore();
    
    String getPrice();
    
    ObjectWrapper getMediaContentView();
    
    void recordImpression(final ObjectWrapper view);
    
    void trackView(final ObjectWrapper view, final ObjectWrapper assets, final ObjectWrapper extraAssets);
    
    void untrackView(final ObjectWrapper view);
    
    Bundle getExtras();
    
    VideoController getVideoController();
    
    ObjectWrapper getMediaView();
}
