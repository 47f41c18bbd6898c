/*
 * Holds the result of an account login: token, expiry and profile.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class AccountLoginInfo implements Serializable {

    public String accessToken;
    public String expires;
    public AccountLoginProfileInfo profile;
}
