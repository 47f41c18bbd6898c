/*
 * Builds the goods detail path from a numeric goods id; the reply's data is one GoodsItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodsItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

public final class GoodsDetailApi implements IRequestApi {

    private int goodsid;

    public GoodsDetailApi(int goodsid) {
        this.goodsid = goodsid;
    }

    @Override
    public String getApi() {
        // Locale.ROOT keeps %d in ASCII digits on any device; goodsid 42 gives
        // "goods/goods-detail/42?".
        return String.format(Locale.ROOT, "%s%d?"
                , "goods/goods-detail/"
                , goodsid);
    }

    public class Response extends ResponseResult {
        public GoodsItem data;
    }
}
