/*
 * Names the fixed celebrity guides endpoint; the reply's data is decoded as a list of GuidesItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GuidesItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GuideMpCelebrityGuidesApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guide/mp-celebrity-guides?";
    }

    public class Response extends ResponseResult {
        public ArrayList<GuidesItem> data;
    }
}
