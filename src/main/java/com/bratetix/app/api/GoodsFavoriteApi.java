/*
 * Names the fixed endpoint for adding a goods favorite; data is a boolean.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

public final class GoodsFavoriteApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/favorite?";
    }

    public class Response extends ResponseResult {

        public boolean data;
    }
}
