/*
 * Adds merit for the current user by putting the union id and the amount into the path; both are
 * fixed when the object is constructed.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

import paths.PathJoiner;

/**
 * 添加功德接口
 */
public final class MemberMeritApi implements IRequestApi {

    @Override
    public String getApi() {
        // Locale.ROOT keeps %d in ASCII digits whatever the device locale, so a meritNum of 25
        // always yields member/merit/<id>/25?.
        return String.format(Locale.ROOT, "member/merit/%s/%d?", wxunionid, meritNum);
    }

    private String wxunionid;
    private long meritNum;

    public MemberMeritApi(long meritNum) {
        this.wxunionid = PathJoiner.getWxUnionId();
        this.meritNum = meritNum;
    }

    public class Response extends ResponseResult {
        public String data;
    }
}
