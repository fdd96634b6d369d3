/*
 * Remote interface to a native ad. It offers getters for the ad's text assets, images, rating,
 * extras, video controller and media content, plus calls to report clicks, touches and
 * impressions, set an unconfirmed-click listener and destroy the ad. Every method declares
 * RemoteException because the interface extends IInterface and may be served across a Binder.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface AdViewInterface extends IInterface {
    String getHeadline() throws RemoteException;

    String getBody() throws RemoteException;

    AdChoicesInfo getIcon() throws RemoteException;

    /**
     * The raw List leaves the element type unstated by this interface.
     */
    List getImages() throws RemoteException;

    String getPrice() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getCallToAction() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void destroy() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    NativeAdImage getMediaContent() throws RemoteException;

    IObjectWrapper getAdChoicesIcon() throws RemoteException;

    void setListener(UnconfirmedClickListener clickListener) throws RemoteException;

    boolean performClick(Bundle extras) throws RemoteException;

    void recordClick() throws RemoteException;

    void reportTouchEvent(Bundle extras) throws RemoteException;

    void trackImpression(Bundle extras) throws RemoteException;

    IObjectWrapper getWrappedAd() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getBodyText() throws RemoteException;
}
