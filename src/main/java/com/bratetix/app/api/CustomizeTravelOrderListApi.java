/*
 * Requests the current user's customised-travel orders, with the id from PathJoiner.getWxUnionId
 * placed in the path; the reply's data is a list of CustomizeOrderItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CustomizeOrderItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

import paths.PathJoiner;

/**
 * <p>获得用户的订单列表</p>
 */
public final class CustomizeTravelOrderListApi implements IRequestApi {

    private String wxunionid;

    public CustomizeTravelOrderListApi() {
        // Read once at construction, so a later change to the id is not seen by this request
        // object.
        wxunionid = PathJoiner.getWxUnionId();
    }

    @Override
    public String getApi() {
        return String.format(Locale.getDefault(), "%s%s?", "customize-travel/order-list/", wxunionid);
    }

    public class Response extends ResponseResult {
        public ArrayList<CustomizeOrderItem> data;
    }
}
