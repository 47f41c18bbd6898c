/*
 * Names the fixed goods order status list endpoint; the reply's data is decoded as a list of
 * StatusTypeItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.StatusTypeItem;

import java.util.ArrayList;

public final class GoodsOrderStatuTypesApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/goods-order-status-list?";
    }

    public class Response extends ResponseResult {

        public ArrayList<StatusTypeItem> data;
    }
}
