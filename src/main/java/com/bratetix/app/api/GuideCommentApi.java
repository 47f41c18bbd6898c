/*
 * Names the fixed guide comment endpoint; the reply's data is a String, null if absent.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

public final class GuideCommentApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guide/comment?";
    }

    public class Response extends ResponseResult {
        public String data;
    }
}
