/*
 * Declares the remote calls of a mediated app-install native ad: its text and image assets, star
 * rating, store and price, its extras and video controller, and its touch, impression and click
 * reporting. Each call can throw RemoteException because it crosses a binder.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

import java.util.List;

/**
 * Binder interface of INativeAppInstallAd, with the calls NativeAppInstallAdStub dispatches,
 * codes 2 to 19 in this order.
 */
public interface NativeAdDelegate extends IInterface {
    /**
     * getImage takes the first dispatched code, 2, and the codes count on by one per method, so
     * getMediationAdapterClassName ends at 19.
     */
    IObjectWrapper getImage() throws RemoteException;

    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    NativeAdImage getIcon() throws RemoteException;

    String getCallToAction() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void destroy() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    void reportTouchEvent(Bundle bundle) throws RemoteException;

    boolean recordImpression(Bundle bundle) throws RemoteException;

    void setOverrideClick(Bundle bundle) throws RemoteException;

    IObjectWrapper getAdChoicesContent() throws RemoteException;

    IObjectWrapper getMediaContent() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;
}
