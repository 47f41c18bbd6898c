/*
 * Names the fixed goods-from-cart endpoint; the reply's data is a boolean.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

public final class GoodsFromCartApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/goods-from-cart?";
    }

    public class Response extends ResponseResult {
        public boolean data;
    }
}
