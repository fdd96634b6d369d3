/*
 * Declares the Binder calls used to set up an ad view and load into it: ad view and format
 * options, a result callback, three event and ad listeners and media content, then a load through
 * loadAd or loadAdWithParams. Each method can throw RemoteException when the remote call fails, so
 * callers have to handle that on every call.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

public interface AdViewCallbacks extends IInterface {
    AdSession getAdSession() throws RemoteException;
    void setAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException;
    void setOptions(zzpl obj) throws RemoteException;
    void loadAd(AdResultCallback adResultCallback, zzjn obj) throws RemoteException;
    void setResultCallback(ResultCallbackInterface resultCallbackInterface) throws RemoteException;
    void setAdEventListener(AdEventListener3 adEventListener) throws RemoteException;
    void setAdListener(AdEventListener4 adEventListener) throws RemoteException;
    void setMediaContent(MediaContent mediaContent) throws RemoteException;
    void setOnEventListener(AdEventListener5 adEventListener) throws RemoteException;
    void loadAdWithParams(String str, AdRequestParams adRequestParams, AdLoaderListener adLoaderListener) throws RemoteException;
}
