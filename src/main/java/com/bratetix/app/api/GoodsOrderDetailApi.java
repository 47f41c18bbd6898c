/*
 * Builds the goods order detail path from a master order number; the reply's data is one
 * GoodsOrderDetailItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodsOrderDetailItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

public final class GoodsOrderDetailApi implements IRequestApi {

    private String masterordernumber;

    public GoodsOrderDetailApi(String masterordernumber) {
        this.masterordernumber = masterordernumber;
    }

    @Override
    public String getApi() {
        // The number is inserted as given; "M100" gives "goods/goods-order-detail/M100?", and null
        // gives ".../null?".
        return String.format(Locale.getDefault(), "%s%s?"
                , "goods/goods-order-detail/"
                , masterordernumber);
    }

    public class Response extends ResponseResult {

        public GoodsOrderDetailItem data;

    }
}
