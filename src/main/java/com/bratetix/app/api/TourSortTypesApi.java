/*
 * Requests the tour sort types; no parameters are held, and each entry is parsed into a tour sort
 * type item.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.TourSortTypeItem;

import java.util.ArrayList;

public final class TourSortTypesApi implements IRequestApi {

    @Override
    public String getApi() {
        return "tour/tour-sort-types?";
    }

    public class Response extends ResponseResult {
        public ArrayList<TourSortTypeItem> data;
    }
}
