/*
 * Requests the prices of scenic group vacation packages; the class holds no parameters, and the
 * response is parsed into a list of package price items.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.ScenicGroupPackagePriceItem;

import java.util.ArrayList;

public final class ScenicGroupPackagePricesApi implements IRequestApi {

    @Override
    public String getApi() {
        return "scenic-ticket/scenic-group-vacation-package-prices?";
    }

    public class Response extends ResponseResult {
        public ArrayList<ScenicGroupPackagePriceItem> data;
    }
}
