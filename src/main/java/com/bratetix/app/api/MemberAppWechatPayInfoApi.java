/*
 * Sends a request with no parameters to "member/app-wechat-pay-info?". Response holds the returned
 * payment details as one AppWechatPayInfo object.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.AppWechatPayInfo;
import com.bratetix.app.bean.ResponseResult;

/**
 * 获取APP微信支付信息
 */
public final class MemberAppWechatPayInfoApi implements IRequestApi {

    public MemberAppWechatPayInfoApi() {


    }

    @Override
    public String getApi() {
        return "member/app-wechat-pay-info?";
    }


    public class Response extends ResponseResult {

        public AppWechatPayInfo data;

    }
}
