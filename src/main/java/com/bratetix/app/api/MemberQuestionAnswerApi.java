/*
 * Fetches every answer to one question; the int id is concatenated into the path, so id 7 gives
 * member/question-answer/7?, and the reply is parsed into MemberQuestionAnswerInfo.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.MemberQuestionAnswerInfo;
import com.bratetix.app.bean.ResponseResult;

/**
 * 问题所有答案
 */
public final class MemberQuestionAnswerApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/question-answer/" + id + "?";
    }

    private int id;

    public MemberQuestionAnswerApi(int id) {
        this.id = id;
    }

    public class Response extends ResponseResult {
        public MemberQuestionAnswerInfo data;
    }
}
