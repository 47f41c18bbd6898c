/*
 * Calls the fixed path for setting a nickname; the request object carries no fields of its own,
 * and the reply's data is parsed into a CustomersItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CustomersItem;
import com.bratetix.app.bean.ResponseResult;

/**
 * 设置昵称
 */
public final class MemberSetNickNameApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/set-nick-name?";
    }

    public class Response extends ResponseResult {
        public CustomersItem data;
    }
}
