/*
 * Builds an abstract client whose account and scopes are fixed at construction from the given
 * ClientSettings, while connection work is left to BaseConnectionClient. The GoogleApiClient
 * callbacks are wrapped in adapters before they reach the superclass. The allowed scopes are
 * checked once so that a subclass's expandScopes may narrow them but never add to them.
 */
package app.auth.connect;

import com.google.android.gms.common.internal.Preconditions;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import api.internal.pending.Api;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GmsClientEventManager;

import java.util.Set;

public abstract class GmsClient<T extends IInterface> extends BaseConnectionClient<T>
        implements Api.Client, GmsClientEventManager.GmsClientEventState {
    public final Account account;
    public final ClientSettings clientSettings;
    public final Set<Scope> scopes;

    public GmsClient(
            Context context,
            Looper looper,
            int clientVersion,
            ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Fills in the shared ConnectionManagerBase and GoogleApiAvailabilityLight instances. It
        // rejects null callbacks through checkNotNull, unlike the longer constructor, which passes
        // a null listener on as null.
        this(
                context,
                looper,
                ConnectionManagerBase.getInstance(context),
                GoogleApiAvailabilityLight.getInstance(),
                clientVersion,
                clientSettings,
                Preconditions.checkNotNull(connectionCallbacks),
                Preconditions.checkNotNull(connectionFailedListener));
    }

    public GmsClient(
            Context context,
            Looper looper,
            ConnectionManagerBase connectionManager,
            GoogleApiAvailabilityLight googleApiAvailability,
            int clientVersion,
            ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(
                context,
                looper,
                connectionManager,
                googleApiAvailability,
                clientVersion,
                wrapConnectionCallbacks(connectionCallbacks),
                wrapConnectionFailedListener(connectionFailedListener),
                clientSettings.getRealClassName());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        // validateScopes calls the overridable expandScopes while construction is still running,
        // so a subclass override runs before that subclass's own field initializers have run.
        Set<Scope> scopes = clientSettings.getAllowedScopes();
        validateScopes(scopes);
        this.scopes = scopes;
    }

    public static BaseConnectionClient.ConnectionCallbacks wrapConnectionCallbacks(
            GoogleApiClient.ConnectionCallbacks listener) {
        // A null listener maps to null rather than to an adapter, so a missing callback reaches
        // the superclass unchanged.
        return listener == null ? null : new ConnectionCallbacksAdapter(listener);
    }

    public static BaseConnectionClient.OnConnectionFailedListener wrapConnectionFailedListener(
            GoogleApiClient.OnConnectionFailedListener listener) {
        return listener == null ? null : new ConnectionFailedAdapter(listener);
    }

    /**
     * Returns the scopes requested by the client; subclasses may override. Invoked once while the
     * client is constructed.
     */
    public Set<Scope> expandScopes(Set<Scope> scopes) {
        return scopes;
    }

    /**
     * For allowed scopes {A, B}, an expansion returning {A} passes, while {A, C} throws because C
     * is not in the original set. The method returns the original set, not the expanded one, so
     * the stored scopes always equal the allowed scopes.
     */
    public final Set<Scope> validateScopes(Set<Scope> scopes) {
        Set<Scope> expanded = expandScopes(scopes);
        for (Scope scope : expanded) {
            if (!scopes.contains(scope)) {
                throw new IllegalStateException(
                        "Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return scopes;
    }

    @Override
    public final Account getAccount() {
        return account;
    }

    @Override
    public final Set<Scope> getScopes() {
        return scopes;
    }

    @Override
    public int getMinApkVersion() {
        return super.getMinApkVersion();
    }

    public final ClientSettings getClientSettings() {
        return clientSettings;
    }
}
