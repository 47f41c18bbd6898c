/*
 * Payload for a third-party sign-in result. sdk_status holds one of the START, ERROR, SUCCESS or
 * CANCEL codes and sdk_platform holds one of the platform codes; the other fields carry the token
 * and profile data for that platform. The two code sets share the values 0 to 3, so a number means
 * nothing without knowing which field it came from.
 */
package com.bratetix.base.event;

import java.io.Serializable;

public class SdkLoginData implements Serializable {

    public static final int START =0;
    public static final int ERROR =1;
    public static final int SUCCESS =2;
    public static final int CANCEL =3;

    public static final int QQ = 0;
    public static final int WX = 1;
    public static final int SINA = 2;
    public static final int GOOGLE = 3;
    public static final int FACEBOOK = 4;
    public static final int FBKIT = 5;
    public static final int ALI = 6;
    public static final int HUAWEI = 7;
    public static final int TWITTER = 8;
    public static final int LINE = 9;

    public int sdk_status;
    public int sdk_platform;
    public String access_token;
    public String screen_name;
    public String unionid;
    public String profile_image_url;
    public String gender;
    public String openid;
    //alipay
    public String aliuserid;
    public String aliauthcode;

}
