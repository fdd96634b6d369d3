/*
 * Result pairing an optional signed-in account with the Status of the sign-in attempt.
 */
package vendor.play.platform.services.auth.api.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;

/**
 *登录的结果。
 */
public class SignInResult implements Result {
    public GoogleSignInAccount account;
    public Status status;

    /**
     * 构造登录结果
     */
    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * 返回登录是否登录。
     */
    public boolean isSuccess() {
        // Success comes only from status, not from whether account is set, and status must be
        // non-null.
        return status.isSuccess();
    }

    /**
     * 获取已登录的[com.google.android.gms.auth.api.signin.GoogleSignInAccount]。
     */
    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
