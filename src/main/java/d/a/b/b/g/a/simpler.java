/*
 * Receives sign-in callbacks over binder. The base class checks the interface token, and this
 * class then switches on the transaction code. Each case reads its arguments in the order the
 * sender wrote them and calls the matching handler. Any code that is not handled returns false and
 * writes nothing to the reply.
 */
package d.a.b.b.g.a;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public abstract class simpler
  extends d.a.b.b.f.e.BinderBase
  implements automatically
{
  public simpler()
  {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }
  
  @Override
  public boolean dispatchTransaction(int paramInt, Parcel paramParcel1, Parcel paramParcel2, int paramInt1)
  {
    // Arguments use ParcelUtils' presence-int encoding. For example, code 7 reads a Status and
    // then a GoogleSignInAccount, and either may be null.
    switch (paramInt)
    {
    default: 
      return false;
    case 8: 
      do__4(d.a.b.b.f.f.ParcelUtils.readParcelable(paramParcel1, zaj.CREATOR));
      break;
    case 7: 
      do__3(d.a.b.b.f.f.ParcelUtils.readParcelable(paramParcel1, Status.CREATOR), d.a.b.b.f.f.ParcelUtils.readParcelable(paramParcel1, GoogleSignInAccount.CREATOR));
      break;
    case 6: 
      int__2(d.a.b.b.f.f.ParcelUtils.readParcelable(paramParcel1, Status.CREATOR));
      break;
    case 4: 
      for__2(d.a.b.b.f.f.ParcelUtils.readParcelable(paramParcel1, Status.CREATOR));
      break;
    case 3: 
      do__2(d.a.b.b.f.f.ParcelUtils.readParcelable(paramParcel1, ConnectionResult.CREATOR), d.a.b.b.f.f.ParcelUtils.readParcelable(paramParcel1, zaa.CREATOR));
      break;
    }
    // Every handled code gets an empty no-exception reply, which lets the caller's readException
    // return normally.
    paramParcel2.writeNoException();
    return true;
  }
}
