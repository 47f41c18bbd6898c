/*
 * Names the fixed endpoint that changes goods in the shopping cart; the reply's data is a String,
 * null if absent.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

public final class GoodsChangeToCartApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/change-goods-to-shopping-cart?";
    }

    public class Response extends ResponseResult {
        public String data;
    }
}
