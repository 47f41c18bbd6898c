/*
 * Fetches HTML content for a given code; the path is fixed, so the code goes only into the
 * htmlcode field, and the reply's data is the HTML as a String.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

/**
 * 按 htmlcode 获取 html 内容
 */
public final class MemberHtmlApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/html?";
    }

    private String htmlcode;

    public MemberHtmlApi(String htmlcode) {
        this.htmlcode = htmlcode;
    }

    public class Response extends ResponseResult {
        public String data;
    }
}
