/*
 * A Binder-style interface, as it extends IInterface, for a native ad. It exposes text fields,
 * images, an icon, media content, extras and a video controller. Click and impression recording
 * take a Bundle. Every method may throw RemoteException, so each call can fail when the other side
 * is unreachable.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

import java.util.List;

public interface NativeAdInterface2 extends IInterface {
    void destroy() throws RemoteException;

    AdChoicesInfo getAdChoicesInfo() throws RemoteException;

    IObjectWrapper getAdView2() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    NativeAdImage getIcon() throws RemoteException;

    IObjectWrapper getMediaContent() throws RemoteException;

    String getPrice() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    void recordImpression(Bundle bundle) throws RemoteException;

    boolean recordClick(Bundle bundle) throws RemoteException;

    void trackImpression(Bundle bundle) throws RemoteException;
}
