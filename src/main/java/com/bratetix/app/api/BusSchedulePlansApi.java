/*
 * Bus schedule search request. The constructor stores its ten arguments unchanged in fields with
 * matching names, and the HTTP library sends these fields as the query's parameters, so renaming a
 * field changes the parameter name the server sees. The reply's data is a list of
 * SchedulePlanItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.SchedulePlanItem;

import java.util.ArrayList;

/**
 * <p>获取大巴出行前的搜索班次接口</p>
 */
public final class BusSchedulePlansApi implements IRequestApi {

    private String Type;
    private String DriveDate;
    private String FromCity;
    /**
     * Spot ids are sent as single strings, so any joining of several ids is left to the caller.
     */
    private String FromSpotIds;
    private String ToCity;
    private String ToSpotIds;
    private String StartTime;
    private String EndTime;
    private int Size;
    private int Index;

    public BusSchedulePlansApi(String type,
                               String driveDate,
                               String fromCity,
                               String fromSpotIds,
                               String toCity,
                               String toSpotIds,
                               String startTime,
                               String endTime,
                               int size,
                               int index) {
        Type = type;
        DriveDate = driveDate;
        FromCity = fromCity;
        FromSpotIds = fromSpotIds;
        ToCity = toCity;
        ToSpotIds = toSpotIds;
        StartTime = startTime;
        EndTime = endTime;
        Size = size;
        Index = index;
    }

    @Override
    public String getApi() {
        return "bus/schedule-plans?";
    }

    public class Response extends ResponseResult {
        public ArrayList<SchedulePlanItem> data;
    }
}
