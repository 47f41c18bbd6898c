/*
 * Names the fixed endpoint for cancelling a goods favorite; data is a boolean.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

public final class GoodsFavoriteCancelApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/cancel-favorite?";
    }

    public class Response extends ResponseResult {

        /**
         * Gson leaves a primitive boolean false when the key is absent.
         */
        public boolean data;
    }
}
