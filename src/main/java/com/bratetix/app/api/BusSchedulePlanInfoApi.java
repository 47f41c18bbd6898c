/*
 * Requests product details for one bus schedule. The four constructor values are stored unchanged
 * and sent as parameters under their field names, and the reply's data is a single
 * BusPlanInfoItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.BusPlanInfoItem;
import com.bratetix.app.bean.ResponseResult;

/**
 * <p>获取指定线路的产品详情</p>
 */
public final class BusSchedulePlanInfoApi implements IRequestApi {

    private String DriveDate;
    private int FromSpotId;
    private int ToSpotId;
    private String ScheduleCode;

    public BusSchedulePlanInfoApi(String driveDate, int fromSpotId, int toSpotId, String scheduleCode) {
        DriveDate = driveDate;
        FromSpotId = fromSpotId;
        ToSpotId = toSpotId;
        ScheduleCode = scheduleCode;
    }

    @Override
    public String getApi() {
        return "bus/schedule-plan-info?";
    }

    public class Response extends ResponseResult {
        public BusPlanInfoItem data;
    }
}
