/*
 * Submits a tour order. The response returns only a master order number, the same kind of value
 * that the order detail request takes in its path.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.io.Serializable;

public final class TourOrderApi implements IRequestApi {


    @Override
    public String getApi() {
        return "tour/order?";
    }

    public class Response extends ResponseResult {
        public Data data;
    }

    public class Data implements Serializable {
        public String masterOrderNumber;
    }

}
