/*
 * Submits a refund request to a fixed path; the reply's data is a boolean, which stays false when
 * the JSON omits it.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

/**
 * 退款申请
 */
public final class MemberRefundApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/refund?";
    }

    public class Response extends ResponseResult {
        public boolean data;
    }
}
