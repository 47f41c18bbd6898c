/*
 * Sends a request with no parameters to "member/devout-rate?". Response holds the returned ratio
 * data as one MemberRateData object.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.MemberRateData;
import com.bratetix.app.bean.ResponseResult;

/**
 * 查询用户供奉供奉礼券获取比例
 */
public final class MemberDevoutRateApi implements IRequestApi {

    public MemberDevoutRateApi() {

    }

    @Override
    public String getApi() {
        return "member/devout-rate?";
    }


    public class Response extends ResponseResult {

        public MemberRateData data;

    }
}
