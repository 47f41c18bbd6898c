/*
 * Builds a paged guide comments path from five numbers, and decodes extras as Extra, with a total
 * count, and data as a list of GuideCommentItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GuideCommentItem;
import com.bratetix.app.bean.ResponseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public final class GuideCommentsApi implements IRequestApi {

    private int guideid;
    private int commenttagid;
    private int searchtype;
    private int pageindex;
    private int pagesize;

    public GuideCommentsApi(int guideid, int commenttagid, int searchtype, int pageindex, int pagesize) {
        this.guideid = guideid;
        this.commenttagid = commenttagid;
        this.searchtype = searchtype;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    @Override
    public String getApi() {
        // The five values are placed in constructor order, so swapping any two silently changes
        // the query; (7, 0, 1, 1, 10) gives "guide/guide-comments/7/0/1/1/10?".
        return String.format(Locale.ROOT, "%s%d/%d/%d/%d/%d?"
                , "guide/guide-comments/"
                , guideid
                , commenttagid
                , searchtype
                , pageindex
                , pagesize);
    }

    public class Response extends ResponseResult {

        public Extra extras;
        public ArrayList<GuideCommentItem> data;

    }

    /**
     * totalCount is 0 when the reply has no such key.
     */
    public class Extra implements Serializable {
        public int totalCount;
    }
}
