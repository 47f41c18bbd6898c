/*
 * Requests the list of tours, each parsed into a tour item; the request object itself holds no
 * fields.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.TourItem;

import java.util.ArrayList;

public final class ToursApi implements IRequestApi {

    @Override
    public String getApi() {
        return "tour/tours?";
    }

    public class Response extends ResponseResult {
        public ArrayList<TourItem> data;
    }
}
