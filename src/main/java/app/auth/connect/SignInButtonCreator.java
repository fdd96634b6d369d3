/*
 * Binder interface with one call that takes an IObjectWrapper and a SignInButtonConfig and returns
 * another IObjectWrapper.
 */
package app.auth.connect;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.SignInButtonConfig;

import d.a.b.b.d.IObjectWrapper;

public interface SignInButtonCreator extends IInterface {
    IObjectWrapper createSignInButton(IObjectWrapper iObjectWrapper, SignInButtonConfig signInButtonConfig) throws RemoteException;
}
