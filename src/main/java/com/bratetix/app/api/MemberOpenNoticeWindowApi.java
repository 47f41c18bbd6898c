/*
 * Calls a fixed path with no parameters for the notification window; the reply's data field is
 * read as a String.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

/**
 * 打开通知窗口
 */
public final class MemberOpenNoticeWindowApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/open-notice-window?";
    }

    public class Response extends ResponseResult {
        public String data;
    }
}
