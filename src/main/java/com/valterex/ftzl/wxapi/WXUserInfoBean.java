/*
 * Serializable public string fields for a WeChat user profile, such as nickname, sex, province,
 * city, country and headimgurl, plus errcode and errmsg.
 */
package com.valterex.ftzl.wxapi;

import java.io.Serializable;

public class WXUserInfoBean implements Serializable {
    public String openid;
    public String unionid;
    public String nickname;
    public String sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public String errcode;
    public String errmsg;
}
