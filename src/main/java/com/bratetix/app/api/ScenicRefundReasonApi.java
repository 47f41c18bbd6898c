/*
 * Requests the list of refund reasons for scenic tickets; the reasons come back as strings nested
 * one level down, inside a Data object under the response.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class ScenicRefundReasonApi implements IRequestApi {

    @Override
    public String getApi() {
        return "scenic-ticket/refund-reason?";
    }

    public class Response extends ResponseResult {
        public Data data;
    }


    /**
     * Data itself extends ResponseResult, so besides the reasons it also has every field that
     * ResponseResult declares.
     */
    public class Data extends ResponseResult {
        public ArrayList<String> reasons;
    }
}
