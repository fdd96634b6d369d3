package vendor.play.platform.services.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

import vendor.play.platform.services.common.api.ApiClient;
import vendor.play.platform.services.common.api.PendingResult;

/**
 * Google登录客户端
 */
public interface SignInClient {

    /**
     * Returns the Intent to start for sign-in.
     */
    Intent getSignInIntent(ApiClient client);

    /**
     * Builds the result from the Intent data that comes back.
     */
    SignInResult getSignInResultFromIntent(Intent data);

    PendingResult<Status> signOut(ApiClient api);

    PendingResult<Status> revokeAccess(ApiClient api);
}
