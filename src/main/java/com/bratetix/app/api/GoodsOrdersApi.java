/*
 * Names the fixed goods orders endpoint; the reply's data is decoded as a list of
 * GoodsOrderDetailItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodsOrderDetailItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GoodsOrdersApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/goods-orders?";
    }

    public class Response extends ResponseResult {
        public ArrayList<GoodsOrderDetailItem> data;
    }
}
