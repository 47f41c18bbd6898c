/*
 * Builds the sub-goods list path for one goods id; the reply's data is decoded as a list of
 * GoodsSubItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodsSubItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

public final class GoodsSubListApi implements IRequestApi {

    private int goodsid;

    public GoodsSubListApi(int goodsid) {
        this.goodsid = goodsid;
    }

    @Override
    public String getApi() {
        // Locale.ROOT keeps %d ASCII; goodsid 42 gives "goods/sub-goods-list/42?", and a negative
        // id prints with a minus sign.
        return String.format(Locale.ROOT, "%s%d?"
                , "goods/sub-goods-list/"
                , goodsid);
    }

    public class Response extends ResponseResult {
        public ArrayList<GoodsSubItem> data;
    }
}
