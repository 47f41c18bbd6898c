/*
 * Fetches the customer order list for scenic tickets; the request has no fields, so the path alone
 * selects the data, and each entry is parsed into a customer order item.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CustomerOrderItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class ScenicCustomerOrdersApi implements IRequestApi {

    @Override
    public String getApi() {
        return "scenic-ticket/customer-orders?";
    }

    public class Response extends ResponseResult {
        public ArrayList<CustomerOrderItem> data;
    }

}
