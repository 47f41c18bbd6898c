/*
 * Fetches the filter options for a bus schedule search from the type, the date and the two cities;
 * these four values are sent as parameters under their field names, and the reply's data is one
 * BusConditionsItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.BusConditionsItem;
import com.bratetix.app.bean.ResponseResult;

/**
 * <p>获取大巴班次的搜索条件</p>
 */
public final class BusSchedulePlansConditionsApi implements IRequestApi {

    private String Type;
    private String DriveDate;
    private String FromCity;
    private String ToCity;

    public BusSchedulePlansConditionsApi(String type, String driveDate, String fromCity, String toCity) {
        Type = type;
        DriveDate = driveDate;
        FromCity = fromCity;
        ToCity = toCity;
    }

    @Override
    public String getApi() {
        return "bus/schedule-plans-conditions?";
    }

    public class Response extends ResponseResult {
        public BusConditionsItem data;
    }
}
