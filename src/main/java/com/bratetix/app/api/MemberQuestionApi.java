/*
 * Fetches one page of the user's questions; the page index and page size both go into the path,
 * and the reply's data is a list of MemberQuestionItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.MemberQuestionItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * 我的问题列表
 */
public final class MemberQuestionApi implements IRequestApi {

    @Override
    public String getApi() {
        // Concatenating an int uses no locale, so index 1 and size 20 give member/questions/1/20?.
        return "member/questions/" + index + "/" + size + "?";
    }

    private int index, size;

    public MemberQuestionApi(int index,int size) {
        this.index = index;
        this.size = size;
    }

    public class Response extends ResponseResult {
        public ArrayList<MemberQuestionItem> data;
    }
}
