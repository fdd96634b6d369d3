package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

/**
 * Binder interface of INativeAdViewDelegate, with the calls NativeAdViewDelegateStub dispatches,
 * codes 1 to 6 in this order (NativeAdViewDelegateProxy sends the same codes).
 */
public interface NativeAdViewDelegate extends IInterface {
    void addNativeView(String name, IObjectWrapper view) throws RemoteException;

    IObjectWrapper findView(String name) throws RemoteException;

    void removeView(IObjectWrapper view) throws RemoteException;

    void destroy() throws RemoteException;

    void setVisibility(IObjectWrapper view, int visibility) throws RemoteException;

    void attachView(IObjectWrapper view) throws RemoteException;
}
