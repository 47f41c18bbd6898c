/*
 * Requests the list of order status types, each parsed into a status type item; the only state the
 * object holds is the language code.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.StatusTypeItem;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

public final class ScenicOrderStatuTypesApi implements IRequestApi {

    /**
     * Read from the user cache once, when the object is created, so each request carries the
     * language current at that moment.
     */
    private int language = UserCache.getLanguage();

    @Override
    public String getApi() {
        return "scenic-ticket/order-statu-types?";
    }

    public class Response extends ResponseResult {
        public ArrayList<StatusTypeItem> data;
    }
}
