/*
 * Calls a fixed path with no parameters to open notifications; the reply's data is read as a plain
 * String.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

/**
 * 打开通知
 */
public final class MemberOpenNoticeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/open-notice?";
    }

    public class Response extends ResponseResult {
        public String data;
    }
}
