/*
 * Fetches the customer-service hint shown for refund requests from a fixed path; the reply's data
 * is a String.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

/**
 * 申请退款客服提示
 */
public final class MemberRefundPromptApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/refund-prompt?";
    }

    public class Response extends ResponseResult {
        public String data;
    }
}
