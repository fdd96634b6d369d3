/*
 * Binder interface whose one call returns an Account. asInterface returns a same-process
 * implementation when the binder's local interface matches the descriptor string, and otherwise
 * wraps the binder in Proxy. Proxy sends the call across the binder and reads the Account back
 * from the reply.
 */
package app.auth.connect;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.f.ParcelUtils;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public abstract class Stub extends d.a.b.b.f.f.BinderBase implements AccountAccessor {
        public static final class Proxy extends d.a.b.b.f.e.ProxyBase implements AccountAccessor {
            public Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                // Sends transaction code 2 with the request parcel from obtainParcel, which
                // carries no arguments.
                Parcel read = transactForResult(2, obtainParcel());
                Account account = ParcelUtils.readParcelable(read, Account.CREATOR);
                // The Account is read before the reply is recycled, because a recycled parcel can
                // no longer be read.
                read.recycle();
                return account;
            }
        }

        public static AccountAccessor asInterface(IBinder binder) {
            // A null binder yields null rather than a Proxy around nothing.
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new Proxy(binder);
        }

        protected Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }
    }
}
