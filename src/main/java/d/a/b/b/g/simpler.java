/*
 * Api client contract that adds connect and three further calls, one of which takes the sign-in
 * callback interface.
 */
package d.a.b.b.g;

import app.auth.connect.AccountAccessor;

public abstract interface simpler
  extends api.internal.pending.Api.Client
{
  public abstract void connect();
  
  public abstract void do__3(AccountAccessor accessor, boolean flag);
  
  public abstract void do__2(d.a.b.b.g.a.automatically callbacks);
  
  public abstract void new__2();
}
