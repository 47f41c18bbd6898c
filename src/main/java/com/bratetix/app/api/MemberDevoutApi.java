/*
 * Builds the offering-count path from the union id captured at construction. Response reads the
 * count as a primitive int.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

/**
 * 查询用户供奉次数
 */
public final class MemberDevoutApi implements IRequestApi {

    private String wxunionid = paths.PathJoiner.getWxUnionId();

    public MemberDevoutApi() {

    }

    @Override
    public String getApi() {
        // The last segment is always the literal 1, so union id "u" gives "member/devout/u/1?".
        return String.format(Locale.ROOT, "%s%s/%d?", "member/devout/", wxunionid, 1);
    }


    public class Response extends ResponseResult {

        public int data;

    }
}
