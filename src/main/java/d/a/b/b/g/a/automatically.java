/*
 * Callback contract for sign-in results. The stub in this package maps transaction code 3 to
 * do__2, 4 to for__2, 6 to int__2, 7 to do__3 and 8 to do__4.
 */
package d.a.b.b.g.a;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public abstract interface automatically
  extends IInterface
{
  public abstract void do__2(ConnectionResult paramConnectionResult, zaa paramzaa);
  
  public abstract void do__3(Status status, GoogleSignInAccount account);
  
  public abstract void do__4(zaj response);
  
  public abstract void for__2(Status status);
  
  public abstract void int__2(Status status);
}
