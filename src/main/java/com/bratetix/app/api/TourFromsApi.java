/*
 * Requests the tour-froms list, returned as plain strings; the request holds no parameters of its
 * own.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class TourFromsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "tour/tour-froms?";
    }

    public class Response extends ResponseResult {
        public ArrayList<String> data;
    }
}
