/*
 * Request with no fields for the bus spot list; the reply's data is parsed as a list of
 * BusSpotsItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.BusSpotsItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * <p>获取地点</p>
 */
public final class BusSpotsBusApi implements IRequestApi {
    @Override
    public String getApi() {
        return "bus/spots/bus?";
    }

    public class Response extends ResponseResult {
        public ArrayList<BusSpotsItem> data;
    }
}
