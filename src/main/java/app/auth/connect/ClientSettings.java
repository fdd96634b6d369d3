package app.auth.connect;

import android.accounts.Account;
import android.view.View;

import api.internal.pending.Api;
import com.google.android.gms.common.api.Scope;
import androidx.collection.ArraySet;
import d.a.b.b.g.improves;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Settings relevant to a client connecting to a GmsCore service.
 */
public final class ClientSettings {
    public final Account account;
    public final Set<Scope> scopes;
    public final Map<Api<?>, ApiOptions> apiOptions;
    public final View view;
    public final int gravity;
    public final String packageName;
    public final String realClassName;
    public final improves clientOptions;
    public final boolean allowBinding;
    public final Set<Scope> allowedScopes;
    /**
     * The only field that can change after construction. It stays null until setSessionId is
     * called.
     */
    public Integer sessionId;

    public ClientSettings(Account account, Set<Scope> scopes, Map<Api<?>, ApiOptions> options,
                          int gravity, View view, String packageName, String className, improves clientOptions, boolean allowBinding) {
        this.account = account;
        // A null scope set becomes empty. A non-null set is wrapped read-only but still reflects
        // later changes the caller makes to it.
        this.scopes = scopes == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(scopes);
        // The options map is kept as given, neither wrapped nor copied.
        this.apiOptions = options == null ? Collections.EMPTY_MAP : options;
        this.view = view;
        this.gravity = gravity;
        this.packageName = packageName;
        this.realClassName = className;
        this.clientOptions = clientOptions;
        this.allowBinding = allowBinding;
        // allowedScopes is a snapshot taken now: the requested scopes plus every option's
        // impliedScopes. For example, scopes {A} with options implying {B} and {A, C} give {A, B,
        // C}. A null impliedScopes throws NullPointerException here.
        Set hashSet = new HashSet(this.scopes);
        for (ApiOptions apiOptions : this.apiOptions.values()) {
            hashSet.addAll(apiOptions.impliedScopes);
        }
        this.allowedScopes = Collections.unmodifiableSet(hashSet);
    }

    /**
     * Returns the account, or null if none was set.
     */
    public final Account getAccount() {
        return account;
    }

    /**
     * Returns the account or a default account.
     */
    public final Account getAccountOrDefault() {
        // With no account set, this returns a fixed placeholder account, built anew on each call.
        return this.account != null ? this.account : new Account("<<default account>>", "com.google");
    }

    /**
     * Gets the package name of the client.
     */
    public final String getPackageName() {
        return packageName;
    }

    /**
     * Returns the account's name, or null if no account was set.
     */
    @Deprecated
    public final String getAccountName() {
        return account != null ? account.name : null;
    }

    /**
     * Gets the set of Scopes requested by the client.
     */
    public final Set<Scope> getScopes() {
        return scopes;
    }

    /**
     * Get the set of all scopes, including implied scopes.
     */
    public final Set<Scope> getAllowedScopes() {
        return allowedScopes;
    }

    /**
     * Gets the scopes requested for an API, including the implied scopes of its {@link ApiOptions}.
     */
    public final Set<Scope> getScopesFor(Api<?> api) {
        // With no options or no implied scopes for the API, this returns the shared read-only
        // scopes. Otherwise it returns a new mutable set.
        ApiOptions apiOptions = this.apiOptions.get(api);
        if (apiOptions == null || apiOptions.impliedScopes.isEmpty()) {
            return this.scopes;
        }
        Set<Scope> hashSet = new HashSet(this.scopes);
        hashSet.addAll(apiOptions.impliedScopes);
        return hashSet;
    }

    /**
     * Gets the App's client session id.
     */
    public final Integer getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public final improves getClientOptions() {
        return clientOptions;
    }

    public final Map<Api<?>, ApiOptions> getApiOptions() {
        return apiOptions;
    }

    public final boolean isAllowBinding() {
        return allowBinding;
    }

    /**
     * The name of the client.
     */
    public final String getRealClassName() {
        return realClassName;
    }

    /**
     * A builder for {@link ClientSettings}.
     */
    public static final class Builder {
        public Account account;
        /**
         * Created on the first addScopes call. If no scopes are ever added it stays null, and the
         * constructor turns that into an empty set.
         */
        public ArraySet<Scope> scopes;
        public Map<Api<?>, ApiOptions> apiOptions;
        public View view;
        public int gravity = 0;
        public String packageName;
        public String realClassName;
        public improves clientOptions = improves.do__2;
        public boolean allowBinding = false;

        /**
         * Specifies which account should be used for this API request.
         */
        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        /**
         * Specifies which scopes should be requested by this API client.
         */
        public final Builder addScopes(Collection<Scope> scopes) {
            if (this.scopes == null) {
                this.scopes = new ArraySet<>();
            }
            // Scopes accumulate across repeated calls.
            this.scopes.addAll(scopes);
            return this;
        }


        /**
         * Sets the real class name of this client.
         */
        public final Builder setRealClassName(String className) {
            this.realClassName = className;
            return this;
        }

        public final Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Unset fields pass through as null. A null apiOptions becomes an empty map in the
         * constructor.
         */
        public final ClientSettings build() {
            return new ClientSettings(account, scopes, apiOptions, gravity, view, packageName, realClassName, clientOptions, allowBinding);
        }
    }

    /**
     * Per-API options holding the scopes implied by that API.
     */
    public static final class ApiOptions {
        /**
         * Read by the ClientSettings constructor and by getScopesFor, both of which expect it to
         * be non-null.
         */
        public Set<Scope> impliedScopes;
    }
}
