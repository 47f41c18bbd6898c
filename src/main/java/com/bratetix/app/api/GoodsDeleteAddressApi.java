/*
 * Names the fixed endpoint for deleting a customer address.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

public final class GoodsDeleteAddressApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/delete-customer-address?";
    }

    /**
     * Adds no fields, so only what ResponseResult carries is decoded.
     */
    public class Response extends ResponseResult {

    }
}
