/*
 * Fetches the customer-service phone number from a fixed path with no parameters; the reply's data
 * is a String.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

/**
 * 客服电话
 */
public final class MemberServicePhoneApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/service-phone?";
    }

    public class Response extends ResponseResult {
        public String data;
    }
}
