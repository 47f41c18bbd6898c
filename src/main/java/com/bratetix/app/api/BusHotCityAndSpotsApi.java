/*
 * Request with no fields for popular bus cities and spots; the reply's data is parsed as a list of
 * BusCityItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.BusCityItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class BusHotCityAndSpotsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "bus/hot-citys-and-spots/bus?";
    }

    public class Response extends ResponseResult {
        public ArrayList<BusCityItem> data;

    }
}
