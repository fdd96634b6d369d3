/*
 * Declares the remote calls of a native ad's asset and tracking interface. Extending IInterface
 * lets one type stand for a local implementation or a binder proxy. Every method declares
 * RemoteException because a call through a proxy can fail across processes. Asset getters return
 * strings, a double rating, image objects, a Bundle and IObjectWrapper handles.
 */
package ads.formats;

import d.a.b.b.d.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Remote interface for a native ad's assets and tracking (IUnifiedNativeAdMapper, as
 * UnifiedNativeMapperStub dispatches it and UnifiedNativeAdMapperProxy sends it).
 */
public interface NativeAdInterface extends IInterface
{
    void destroy() throws RemoteException;
    
    boolean getOverrideImpressions() throws RemoteException;
    
    boolean hasVideoContent() throws RemoteException;
    
    IObjectWrapper getAdChoicesContent() throws RemoteException;
    
    String getHeadline() throws RemoteException;
    
    List getImages() throws RemoteException;
    
    String getBody() throws RemoteException;
    
    NativeAdImage getImage() throws RemoteException;
    
    AdChoicesInfo getAttribution() throws RemoteException;
    
    String getAdvertiserName() throws RemoteException;
    
    String getCallToAction() throws RemoteException;
    
    double getStarRating() throws RemoteException;
    
    String getStore() throws RemoteException;
    
    String getStoreName() throws RemoteException;
    
    IObjectWrapper getMediaContentView() throws RemoteException;
    
    /**
     * The view arrives as an IObjectWrapper, the same wrapping that trackView and untrackView
     * take.
     */
    void recordImpression(final IObjectWrapper view) throws RemoteException;
    
    void trackView(final IObjectWrapper view, final IObjectWrapper assets, final IObjectWrapper extraAssets) throws RemoteException;
    
    void untrackView(final IObjectWrapper view) throws RemoteException;
    
    Bundle getExtras() throws RemoteException;
    
    VideoController getVideoController() throws RemoteException;
    
    IObjectWrapper getMediaView() throws RemoteException;
}
