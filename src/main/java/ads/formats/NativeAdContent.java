/*
 * Binder interface to a native ad's content: text fields, images, rating, extras and video state,
 * plus calls that record impressions, handle clicks and attach or detach view tracking. Because it
 * extends IInterface, every method may throw RemoteException when the call to the other process
 * fails, so callers must handle that exception on each call.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

import java.util.List;

public abstract interface NativeAdContent
  extends IInterface
{
  public abstract void destroy() throws RemoteException;
  
  public abstract String getAdvertiser() throws RemoteException;
  
  public abstract String getBody() throws RemoteException;
  
  public abstract String getCallToAction() throws RemoteException;
  
  public abstract Bundle getExtras() throws RemoteException;
  
  public abstract String getHeadline() throws RemoteException;
  
  /**
   * The list is raw, so the compiler does not check its element types.
   */
  public abstract List getImages() throws RemoteException;
  
  public abstract AdChoicesInfo getIcon() throws RemoteException;
  
  public abstract double getStarRating() throws RemoteException;
  
  public abstract String getStore() throws RemoteException;
  
  public abstract VideoController getVideoController() throws RemoteException;
  
  public abstract boolean hasOverrideClickHandling() throws RemoteException;
  
  public abstract boolean hasVideoContent() throws RemoteException;
  
  /**
   * Objects cross the boundary as IObjectWrapper rather than as their own types.
   */
  public abstract void recordImpression(IObjectWrapper wrapper) throws RemoteException;
  
  public abstract void handleClick(IObjectWrapper wrapper) throws RemoteException;
  
  public abstract void trackViews(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, IObjectWrapper thirdWrapper) throws RemoteException;
  
  public abstract void untrackView(IObjectWrapper wrapper) throws RemoteException;
  
  public abstract IObjectWrapper getMediaView() throws RemoteException;
  
  public abstract IObjectWrapper getWrappedAd() throws RemoteException;
  
  public abstract NativeAdImage getMainImage() throws RemoteException;
  
  public abstract IObjectWrapper getAdChoicesView() throws RemoteException;
}
