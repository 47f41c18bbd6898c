/*
 * A serializable login result: status takes one of the codes 0 to 7 declared here, alongside a
 * message, a registration flag and an extra string named alistring.
 */
package com.bratetix.app.helper.login;

import java.io.Serializable;

public class LoginData implements Serializable {
    public static final int START = 0;
    public static final int NETERROR = 1;
    public static final int JSONERROR = 2;
    public static final int APIERROR = 3;
    public static final int SUCCESS = 4;
    public static final int ACCOUNTERROR = 5;
    public static final int PWDERROR = 6;
    public static final int ALIREQUEST = 7;
    public int status;
    public String msg;
    public boolean isRegist;
    public String alistring;

}
