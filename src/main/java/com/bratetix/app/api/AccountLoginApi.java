/*
 * Request definition for the login endpoint with no fields of its own; the reply's data is parsed
 * as an AccountLoginInfo.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.AccountLoginInfo;
import com.bratetix.app.bean.ResponseResult;

/**
 * 账号密码登录
 */
public final class AccountLoginApi implements IRequestApi {
    @Override
    public String getApi() {
        return "account/login?";
    }

    public class Response extends ResponseResult {
        public AccountLoginInfo data;
    }
}
