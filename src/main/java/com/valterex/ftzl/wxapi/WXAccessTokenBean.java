/*
 * Serializable set of public string fields; the activity reads access_token, openid and
 * refresh_token from it to build later WeChat requests.
 */
package com.valterex.ftzl.wxapi;

import java.io.Serializable;

public class WXAccessTokenBean implements Serializable {
    public String openid;
    public String scope;
    public String access_token;
    public String expires_in;
    public String refresh_token;
    public String unionid;
    public String errcode;
    public String errmsg;
    public String rid;
}
