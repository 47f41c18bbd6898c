/*
 * Response status wrapper that reconciles several status and message fields. getCode prefers code
 * over statusCode, and getStatusCode prefers api_code, then statusCode, then code; fallbacks write
 * "" back into the fields, so neither getter returns null. getErrors and getMsg return errors with
 * a default supplied by the caller, and getAction strips one trailing slash before returning.
 */
package com.bratetix.app.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ResponseResult implements Serializable {

    /**
     * Status Code : 200
     * Errors :
     * Action : /auth/login
     */
    private String code;
    private String statusCode;
    private String errors;
    private String api_code;//请求状态码
    private String api_msg;//请求返回相关提示
    /**
     * Primitive, so 0 when the key is absent.
     */
    private long timestamp;//相应的时间戳
    private String action;

    /**
     * When code is null, statusCode is returned instead, with a null statusCode stored as ""
     * first; example: code null, statusCode "200" gives "200".
     */
    public String getCode() {
        if (code == null) {
            if (statusCode == null) {
                statusCode = "";
            }
            return statusCode;
        } else {
            if (code == null) {
                code = "";
            }
            return code;
        }

    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * api_code wins whenever it is non-null, even if empty. Otherwise statusCode is returned, and
     * when that is null, code is returned, stored as "" if it is null too. Example: api_code null,
     * statusCode null, code "0" gives "0".
     */
    public String getStatusCode() {
        if (api_code != null) {
            return api_code;
        }
        if (statusCode == null) {
            if (code == null) {
                code = "";
            }
            return code;
        } else {
            if (statusCode == null) {
                statusCode = "";
            }
            return statusCode;
        }

    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Passes "" as the default, which also writes "" into errors when errors was null or empty.
     */
    public String getErrors() {
        return getMsg("");
    }

    /**
     * Writes msg into errors when errors is null or empty, so the first default sticks: after
     * getMsg("a"), a call to getMsg("b") still returns "a". A null msg with empty errors makes the
     * builder append the text "null".
     */
    public String getMsg(String msg) {
        if (TextUtils.isEmpty(errors)) {
            errors = msg;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(errors);
        sb.append("");
        return sb.toString();
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    /**
     * Null or empty api_msg gives "", so this never returns null.
     */
    public String getApi_msg() {
        if (TextUtils.isEmpty(api_msg)) {
            return "";
        }
        return api_msg;
    }

    public String getExtras() {
        return getApi_msg();
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Removes one trailing slash only and saves the result: "/auth/login/" becomes "/auth/login".
     * action must be non-null, or endsWith throws NullPointerException.
     */
    public String getAction() {
        if (action.endsWith("/")) {
            action = action.substring(0, action.length() - 1);
        }
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
