/*
 * Describes the age-check request for vacation package customers; it carries no parameters of its
 * own, and its response data is a single string.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

public final class ScenicCheckAgeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "scenic-ticket/check-vacation-package-customer-age?";
    }

    public class Response extends ResponseResult {
        public String data;
    }
}
