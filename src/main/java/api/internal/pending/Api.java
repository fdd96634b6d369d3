/*
 * Holds a name, a builder that makes Client instances and a ClientKey for the Client type, so
 * callers can get the key and ask the builder for a client. The builder gets a context, looper,
 * settings, options and connection callbacks. The only constructor sets the simple builder and key
 * and leaves the legacy builder and legacy key null, so getClientKey and getClientBuilder return
 * the simple pair. Nested interfaces set out the client contract and a binder-backed variant, and
 * Options sub-interfaces mark what configuration an API takes, such as an Account or a sign-in
 * account. Builders share a default priority of Integer.MAX_VALUE and an empty implied-scope list.
 */
package api.internal.pending;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import app.auth.connect.AccountAccessor;
import app.auth.connect.ClientSettings;
import app.auth.connect.GmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 Describes an API by its name, client builder and client key.
*/
public final class Api<O extends Api.Options> {

    /**
     * Set by the constructor after a non-null check; getClientBuilder and getSimpleClientBuilder
     * both return it.
     */
    public final SimpleClientBuilder<?, O> simpleClientBuilder;
    /**
     * The only constructor sets this to null.
     */
    public final ClientBuilder<?, O> legacyClientBuilder;
    public final ClientKey<?> clientKey;
    /**
     * The only constructor sets this to null.
     */
    public final LegacyClientKey<?> legacyClientKey;
    /**
     * Not checked by the constructor, so a null name is stored as given.
     */
    public final String name;

    /**
     * Preconditions.checkNotNull throws before any field is assigned, so a constructed Api always
     * has both a builder and a key.
     */
    public <C extends Client> Api(String name, SimpleClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        Preconditions.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.simpleClientBuilder = clientBuilder;
        this.legacyClientBuilder = null;
        this.clientKey = clientKey;
        this.legacyClientKey = null;
    }

    /**
     * The exception branch is reached only when clientKey is null, which the constructor's check
     * rules out.
     */
    public final KeyBase<?> getClientKey() {
        if (clientKey != null) {
            return clientKey;
        }
        throw new IllegalStateException("This API was constructed with null client keys. This should not be possible.");
    }

    /**
     * Returns the simple builder typed as the shared base, for callers that need only getPriority
     * or getImpliedScopes.
     */
    public final ClientBuilderBase<?, O> getClientBuilder() {
        return simpleClientBuilder;
    }

    public final String getName() {
        return name;
    }

    public final SimpleClientBuilder<?, O> getSimpleClientBuilder() {
        // The state check passes for every constructed Api, since the constructor never leaves
        // simpleClientBuilder null.
        Preconditions.checkState(simpleClientBuilder != null, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
        return simpleClientBuilder;
    }

    /**
     Client that talks to a service through a binder interface.
    */
    public interface InterfaceClient<T extends IInterface> extends ApiClient {

        T createInterface(IBinder binder);

        void onServiceState(int state, T service);

        String getServiceDescriptor();

        String getStartServiceAction();
    }

    public interface Client extends ApiClient {

        int getMinApkVersion();

        void connect(GmsClient.ConnectionProgressCallbacks callbacks);

        void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes);

        void release(GmsClient.Releasable releasable);

        IBinder getBinder();

        boolean requiresSignIn();

        boolean isConnecting();

        boolean requiresPlayServices();

        Intent getSignInIntent();

        void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

        boolean isConnected();
        String getEndpointPackageName();

        void disconnect();

        boolean isReady();

        Feature[] getAvailableFeatures();
    }

    // Marker shared by all client types
    public interface ApiClient extends com.google.android.gms.common.api.Api.AnyClient {
    }

    /**
     Option types of an API.
    */
    public interface Options {

        interface BaseOptions extends Api.Options {
        }

        interface ExtendedOptions extends Api.Options {
        }

        /**
         Options that provide an Account.
        */
        interface AccountOptions extends Api.Options.BaseOptions, Api.Options.ExtendedOptions {

            /**
             * Extends both the base and extended marker interfaces, so account-bearing options
             * satisfy either bound.
             */
            Account getAccount();
        }

        interface SignInOptions extends Api.Options.BaseOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        interface ScopedOptions extends Api.Options.BaseOptions, Api.Options.ExtendedOptions {
        }
    }

    /**
     Base of the client builders with default priority and implied scopes.
    */
    public static class ClientBuilderBase<T extends ApiClient, O> {

        public int getPriority() {
            // Default for every builder that does not override it; subclasses may return a
            // different value.
            return Integer.MAX_VALUE;
        }

        // getImpliedScopes(O options)  returns empty list by default
        public List<Scope> getImpliedScopes(O options) {
            // Collections.emptyList is immutable, so a caller that wants to add scopes must copy
            // the list first.
            return Collections.emptyList();
        }
    }

    /**
     * Builder bound to InterfaceClient types; it adds nothing to the base defaults.
     */
    public static class ClientBuilder<T extends InterfaceClient, O> extends ClientBuilderBase<T, O> {
    }

    /**
     Builds a Client from context, looper, settings, options and connection listeners.
    */
    public static abstract class SimpleClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {

        /**
         * The one step each concrete builder must supply; options arrive typed as the O the Api
         * was declared with.
         */
        public abstract T buildClient(Context context, Looper callbackHandler, ClientSettings clientSettings, O options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);
    }

    /**
     Base of the client keys.
    */
    public static class KeyBase<C extends ApiClient> extends com.google.android.gms.common.api.Api.AnyClientKey<C> {
    }

    /**
     Key for T extends Client.
     Held by Api to identify Client type.
    */
    public static final class ClientKey<C extends Client> extends KeyBase<C> {
    }

    /**
     Key for T extends InterfaceClient.
    */
    public static final class LegacyClientKey<C extends InterfaceClient> extends KeyBase<C> {
    }
}
