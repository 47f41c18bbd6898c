/*
 * Builds the path listing a customer's goods addresses, keyed by the union id from PathJoiner;
 * data is a list of GoodsAddressItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodsAddressItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

import paths.PathJoiner;

public final class GoodsCustomerAddressApi implements IRequestApi {

    private String wxunionid;

    public GoodsCustomerAddressApi() {
        // Read once here, so getApi uses the id current at construction, not at send time.
        this.wxunionid = PathJoiner.getWxUnionId();
    }

    @Override
    public String getApi() {
        // %s does not localize strings, so the default locale cannot change the path; a null id is
        // printed as "null".
        return String.format(Locale.getDefault(), "%s%s?"
                , "goods/customer-address/"
                , wxunionid);
    }

    public class Response extends ResponseResult {
        public ArrayList<GoodsAddressItem> data;
    }
}
