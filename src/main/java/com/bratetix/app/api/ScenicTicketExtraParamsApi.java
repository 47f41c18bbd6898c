/*
 * Requests the extra parameters for a ticket on a given vacation, package and trip date. All three
 * values are set at construction and joined into the path in that order.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.ScenicTicketExtraItem;

import java.util.ArrayList;

public final class ScenicTicketExtraParamsApi implements IRequestApi {

    public ScenicTicketExtraParamsApi(int vacationid, int vacationpackageid, String tripdate) {
        this.vacationid = vacationid;
        this.vacationpackageid = vacationpackageid;
        this.tripdate = tripdate;
    }

    private int vacationid;
    private int vacationpackageid;
    private String tripdate;


    @Override
    public String getApi() {
        // Vacation 5, package 12 and trip date string d give "scenic-ticket/extra-params/5/12/d?";
        // the date string is inserted as it is, with no encoding.
        return "scenic-ticket/extra-params/" + vacationid + "/" + vacationpackageid + "/" + tripdate + "?";
    }

    public class Response extends ResponseResult {
        public ArrayList<ScenicTicketExtraItem> data;
    }
}
