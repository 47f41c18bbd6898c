/*
 * Requests the tour types, each parsed into a tour type item; the request has no fields, so the
 * path alone defines it.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.TourTypeItem;

import java.util.ArrayList;

public final class TourTypesApi implements IRequestApi {
    @Override
    public String getApi() {
        return "tour/tour-types?";
    }

    public class Response extends ResponseResult {
        public ArrayList<TourTypeItem> data;
    }
}
