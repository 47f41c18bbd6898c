/*
 * Posts user feedback text to the feedback endpoint on ApiConfig.MAIN_URL, with the action already
 * fixed in the path's query; the reply carries an info string.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;

import app.config.ApiConfig;

/**
 * 意见反馈
 */
public final class FeedBackApi implements IRequestServer, IRequestApi {
    /**
     * Fixed value sent with every feedback request, alongside the text.
     */
    private String returntype = "json";
    private String textarea;

    public FeedBackApi(String textarea) {
        this.textarea = textarea;
    }

    @Override
    public String getApi() {
        return "ajax/feedback.php?action=save";
    }

    @Override
    public String getHost() {
        return ApiConfig.MAIN_URL;
    }

    public class Response extends ResponseResult {
        public String info;
    }
}
