/*
 * Connects to the sign-in service and holds the GoogleSignInOptions that every sign-in call sends.
 * The constructor replaces null options with defaults, then adds each allowed scope from the
 * client settings. createServiceInterface turns the connected binder into a SignInService, either
 * the in-process implementation or a SignInServiceProxy, and operations fetch the merged options
 * through getOptions.
 */
package app.signin;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zzh;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

public final class SignInClient extends app.auth.connect.GmsClient {
    public final GoogleSignInOptions options;

    public SignInClient(Context context, Looper looper, app.auth.connect.ClientSettings settings,
                        GoogleSignInOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                        GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 91, settings, connectionCallbacks, onConnectionFailedListener);
        if (options == null) {
            options = new GoogleSignInOptions.Builder().build();
        }
        // With no allowed scopes the options stay as passed or defaulted; otherwise a builder
        // seeded with them requests each scope, and its result replaces them.
        if (!settings.getAllowedScopes().isEmpty()) {
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(options);
            for (Scope scope : settings.getAllowedScopes()) {
                builder.requestScopes(scope);
            }

            options = builder.build();
        }
        this.options = options;
    }

    @Override
    public final Intent getSignInIntent() {
        // The intent is built from the merged options, so it also carries the allowed scopes from
        // the settings.
        return zzh.zzc(getContext(), options);
    }

    @Override
    public final IInterface createServiceInterface(IBinder paramIBinder) {
        // A missing binder yields null instead of a proxy.
        if (paramIBinder == null) {
            return null;
        }
        // A local SignInService is used directly; anything else is wrapped in a proxy that
        // transacts over the binder.
        IInterface iface = paramIBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        if (iface instanceof SignInService) {
            return (SignInService) iface;
        }
        return new SignInServiceProxy(paramIBinder);
    }

    public final GoogleSignInOptions getOptions() {
        return options;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
