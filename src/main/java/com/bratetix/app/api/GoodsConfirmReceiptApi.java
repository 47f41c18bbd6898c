/*
 * Names the fixed endpoint for confirming receipt of goods; the reply's data is decoded as a list
 * of GoodsOrderDetailItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodsOrderDetailItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GoodsConfirmReceiptApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/confirm-receipt?";
    }

    public class Response extends ResponseResult {
        public ArrayList<GoodsOrderDetailItem> data;
    }
}
