/*
 * Names the fixed guide comment tags endpoint; the reply's data is a list of GuideCommentTagItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GuideCommentTagItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GuideCommentTagsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guide/comment-tags?";
    }

    public class Response extends ResponseResult {
        public ArrayList<GuideCommentTagItem> data;
    }
}
