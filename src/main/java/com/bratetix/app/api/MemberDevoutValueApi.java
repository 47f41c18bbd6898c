/*
 * Fetches the current user's devout value; the union id is read from PathJoiner when the object is
 * built and put into the path, and the reply's data holds the value as an int.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

import paths.PathJoiner;

/**
 * 用户诚心值
 */
public final class MemberDevoutValueApi implements IRequestApi {

    @Override
    public String getApi() {
        return String.format(Locale.getDefault(), "member/devout-value/%s?", wxunionid);
    }

    private String wxunionid = PathJoiner.getWxUnionId();

    public class Response extends ResponseResult {
        public int data;
    }
}
