/*
 * Names the fixed endpoint for updating a customer address; the reply's data is a list of
 * AddressCityItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.AddressCityItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GoodsUpdateAddressApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/update-customer-address?";
    }

    public class Response extends ResponseResult {
        public ArrayList<AddressCityItem> data;
    }
}
