/*
 * Names the fixed district-wrap endpoint; the reply's data is decoded as a list of
 * AddressCityItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.AddressCityItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GoodsDistrictWrapApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/district-wrap?";
    }

    public class Response extends ResponseResult {
        public ArrayList<AddressCityItem> data;
    }
}
