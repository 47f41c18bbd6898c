/*
 * Fetches the user's merit exchange-rate settings from a fixed path, with no parameters; the
 * reply's data is parsed into a MemberRateData.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.MemberRateData;
import com.bratetix.app.bean.ResponseResult;

/**
 * 我的功德汇率配置
 */
public final class MemberMeritRateApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/merit-rate?";
    }

    public class Response extends ResponseResult {
        public MemberRateData data;
    }
}
