/*
 * Requests insurance data for scenic tickets. The response holds two flags, needAllow and allow,
 * along with an H5 page URL for the insurance company and an insurance order number; the request
 * itself carries no fields.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.io.Serializable;

public final class ScenicInsuranceH5UrlApi implements IRequestApi {

    @Override
    public String getApi() {
        return "scenic-ticket/insurance-h5-url?";
    }

    public class Response extends ResponseResult {
        public Data data;

        public class Data implements Serializable {
            public boolean needAllow;
            public boolean allow;
            public String jumpInsuranceCompanyH5Url;
            public String insuranceOrderNumber;
        }
    }
}
