/*
 * Binder interface to one native ad image, giving the image as an IObjectWrapper, its URI and a
 * double rating.
 */
package ads.formats;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

public abstract interface NativeAdImage
  extends IInterface {
  public abstract IObjectWrapper getImage() throws RemoteException;
  
  public abstract double getStarRating() throws RemoteException;
  
  public abstract Uri getUri() throws RemoteException;
}
