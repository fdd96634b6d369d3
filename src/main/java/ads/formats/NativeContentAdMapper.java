/*
 * Declares the remote calls a mediated native content ad answers. They cover its headline, images,
 * body, logo, advertiser and call to action, its extras, media and AdChoices views and video
 * controller, and tracking of its views. Two calls report whether impression recording or click
 * handling is overridden.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

import java.util.List;

/**
 * Binder interface of INativeContentAdMapper, with the calls NativeContentAdMapperProxy sends: a
 * mediated content ad's assets, its view tracking and its click and impression overrides.
 */
public interface NativeContentAdMapper extends IInterface {
    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    NativeAdImage getLogo() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getCallToAction() throws RemoteException;

    void destroy() throws RemoteException;

    void trackView(IObjectWrapper view) throws RemoteException;

    void untrackView(IObjectWrapper view) throws RemoteException;

    boolean getOverrideImpressionRecording() throws RemoteException;

    boolean getOverrideClickHandling() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void setClickConfirmingView(IObjectWrapper view) throws RemoteException;

    IObjectWrapper getMediaView() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    IObjectWrapper getAdChoicesContent() throws RemoteException;

    IObjectWrapper getAdChoicesView() throws RemoteException;

    /**
     * Tracks the ad view together with its clickable and non-clickable assets in one call, each
     * passed as an IObjectWrapper, while trackView and untrackView handle a single view.
     */
    void trackViews(IObjectWrapper view, IObjectWrapper clickableAssets, IObjectWrapper nonClickableAssets) throws RemoteException;
}
