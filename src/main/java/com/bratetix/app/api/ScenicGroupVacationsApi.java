/*
 * Lists the vacations of one scenic group; the group id given at construction is the only
 * parameter and becomes the last path segment.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.ScenicVacationItem;

import java.util.ArrayList;

public final class ScenicGroupVacationsApi implements IRequestApi {

    public ScenicGroupVacationsApi(int scenicgroupid) {
        this.scenicgroupid = scenicgroupid;
    }

    private int scenicgroupid;


    @Override
    public String getApi() {
        // Group 4 gives "scenic-ticket/scenic-group-vacations/4?".
        return "scenic-ticket/scenic-group-vacations/" + scenicgroupid + "?";
    }

    public class Response extends ResponseResult {
        public ArrayList<ScenicVacationItem> data;
    }
}
