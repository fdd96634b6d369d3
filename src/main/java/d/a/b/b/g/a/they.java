/*
 * Contract for the remote sign-in service. do__2 sends a zah request along with the callback
 * interface, and the other two calls take ints, a boolean and an account accessor.
 */
package d.a.b.b.g.a;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zah;

import app.auth.connect.AccountAccessor;

public abstract interface they
  extends IInterface
{
  public abstract void char__2(int paramInt)
    throws RemoteException;
  
  public abstract void do__2(zah paramzah, automatically callbacks)
    throws RemoteException;
  
  public abstract void do__3(AccountAccessor accessor, int paramInt, boolean paramBoolean)
    throws RemoteException;
}
