/*
 * Sends a request with no parameters to "member/ai-chat-service?". Response holds the reply as a
 * single string.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

/**
 * AI聊天服务
 */
public final class MemberAiChatServiceApi implements IRequestApi {

    public MemberAiChatServiceApi() {


    }

    @Override
    public String getApi() {
        return "member/ai-chat-service?";
    }


    public class Response extends ResponseResult {

        public String data;

    }
}
