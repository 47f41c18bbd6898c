/*
 * Constructs a LoginData whenever an AccountLogin is created, and offers a login method that takes
 * a lifecycle owner, an account and a password.
 */
package app.account;

import androidx.lifecycle.LifecycleOwner;

import com.bratetix.app.helper.login.LoginData;

public final class AccountLogin {

    public AccountLogin() {
        new LoginData();
    }

    public void loginAcount(LifecycleOwner owner, String account, String password) {
    }
}
