/*
 * Keeps one process-wide copy of the saved default account and options. Both are loaded from
 * Storage when the instance is first created and kept in step with it afterwards. saveSession
 * writes through to storage before updating the fields, and signOut clears storage and both
 * fields. Both of these methods are synchronized on the instance, so the pair changes as a unit.
 */
package app.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

public final class SignInSessionManager {
    public static SignInSessionManager instance;
    public Storage store;
    public GoogleSignInAccount account;
    public GoogleSignInOptions options;

    public SignInSessionManager(Context context) {
        this.store = Storage.getInstance(context);
        this.account = this.store.getSavedDefaultGoogleSignInAccount();
        this.options = this.store.getSavedDefaultGoogleSignInOptions();
    }

    public static synchronized SignInSessionManager getInstance(Context context) {
        // Passing the application context means the instance never keeps a short-lived context;
        // only the context from the first call is used, and later calls return the existing
        // instance.
        return ensureInstance(context.getApplicationContext());
    }

    public static synchronized SignInSessionManager ensureInstance(Context context) {
        if (instance == null) {
            instance = new SignInSessionManager(context);
        }
        return instance;
    }

    public final synchronized void signOut() {
        this.store.clear();
        this.account = null;
        this.options = null;
    }

    public final synchronized void saveSession(GoogleSignInOptions options, GoogleSignInAccount account) {
        this.store.saveDefaultGoogleSignInAccount(account, options);
        this.account = account;
        this.options = options;
    }
}
