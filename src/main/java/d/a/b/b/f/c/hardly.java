package d.a.b.b.f.c;

import android.os.IBinder;

/**
 * Proxy storing only the binder and the ICredentialsService descriptor; it defines no calls.
 */
public final class hardly extends ProxyBase implements used {
    public hardly(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
    }
}
