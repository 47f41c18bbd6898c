/*
 * Names the fixed endpoint for adding a customer address; the reply's data is decoded as a list of
 * AddressCityItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.AddressCityItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GoodsAddAddressApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/add-customer-address?";
    }

    public class Response extends ResponseResult {
        public ArrayList<AddressCityItem> data;
    }
}
