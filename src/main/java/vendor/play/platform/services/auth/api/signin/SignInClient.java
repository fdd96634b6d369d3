/*
 * Declares sign-in operations on a GoogleApiClient: build an Intent that starts sign-in, turn the
 * returned Intent into a SignInResult, and sign out or revoke access as pending Status results.
 */
package vendor.play.platform.services.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/**
 * Google登录客户端
 */
public interface SignInClient {

    Intent getSignInIntent(GoogleApiClient client);

    SignInResult getSignInResultFromIntent(Intent data);

    PendingResult<Status> signOut(GoogleApiClient api);

    PendingResult<Status> revokeAccess(GoogleApiClient api);
}
