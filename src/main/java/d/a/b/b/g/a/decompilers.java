/*
 * Callback stub whose handlers all do nothing, so incoming callbacks are acknowledged and dropped.
 * do__4 is the one handler not marked final, so subclasses can override it.
 */
package d.a.b.b.g.a;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public class decompilers
  extends simpler
{
  @Override
  public final void do__2(ConnectionResult paramConnectionResult, zaa paramzaa) {}
  
  @Override
  public final void do__3(Status status, GoogleSignInAccount account) {}
  
  @Override
  public void do__4(zaj response) {}
  
  @Override
  public final void for__2(Status status) {}
  
  @Override
  public final void int__2(Status status) {}
}
