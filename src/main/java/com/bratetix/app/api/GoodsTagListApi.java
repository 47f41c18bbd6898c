/*
 * Names the fixed goods tag list endpoint; the reply's data is decoded as a list of GoodTagItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodTagItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GoodsTagListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/goods-tag-list?";
    }

    public class Response extends ResponseResult {
        public ArrayList<GoodTagItem> data;
    }
}
