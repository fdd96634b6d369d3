/*
 * Declares the calls an ad object exposes across a Binder boundary: reading named assets and
 * parameters, getting view, unique-id and video-controller handles, checking load state, loading a
 * URL, pausing and tearing down. Every method can throw RemoteException, so callers must be ready
 * for the remote call to fail.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import d.a.b.b.d.IObjectWrapper;

/**
 * Extends IInterface, so implementations can sit behind a Binder; IObjectWrapper values pass
 * through that boundary.
 */
public interface AdManagerInterface extends IInterface {
    void destroy() throws RemoteException;

    NativeAdImage getAsset(String assetName) throws RemoteException;

    List<String> getAssetNames() throws RemoteException;

    IObjectWrapper getUniqueId() throws RemoteException;

    IObjectWrapper getAdView() throws RemoteException;

    String getMediationName() throws RemoteException;

    String getParameter(String key) throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    boolean isLoaded(IObjectWrapper info) throws RemoteException;

    void loadUrl(String url) throws RemoteException;

    void pause() throws RemoteException;
}
