/*
 * Names the fixed goods refund endpoint; the reply's data is a boolean.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

public final class GoodsRefundApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/refund?";
    }

    public class Response extends ResponseResult {

        public boolean data;
    }
}
