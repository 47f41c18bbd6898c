/*
 * Requests the security options for scenic group vacation packages; no parameters are held, and
 * the response is a list of security option items.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.SecurityOptionsItem;

import java.util.ArrayList;

public final class ScenicPackageSecurityOptionsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "scenic-ticket/scenic-group-vacation-package-security-options?";
    }

    public class Response extends ResponseResult {
        public ArrayList<SecurityOptionsItem> data;
    }
}
