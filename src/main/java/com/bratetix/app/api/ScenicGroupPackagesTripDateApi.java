/*
 * Requests the trip dates for scenic group vacation packages; the object has no fields, and the
 * response data is read as a list of date items.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.DateItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class ScenicGroupPackagesTripDateApi implements IRequestApi {


    @Override
    public String getApi() {
        return "scenic-ticket/scenic-group-vacation-package-trip-dates?";
    }

    public class Response extends ResponseResult {
        public ArrayList<DateItem> data;
    }
}
