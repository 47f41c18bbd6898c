/*
 * Holds the profile fields of a logged-in account; AccountLoginInfo carries one as its profile
 * field.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class AccountLoginProfileInfo implements Serializable {

    public String name;
    public String sub;
    public String role;
    public String preferred_username;
    public String zz_cust_id;
    public String unionid;
}
