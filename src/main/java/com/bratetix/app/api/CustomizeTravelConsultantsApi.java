/*
 * Request with no fields for the available consultant groups; the reply's data is a list of
 * ConsultantsItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ConsultantsItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * <p>获得可用的客服组</p>
 */
public final class CustomizeTravelConsultantsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "customize-travel/travel-consultants?";
    }

    public class Response extends ResponseResult {
        public ArrayList<ConsultantsItem> data;

    }
}
