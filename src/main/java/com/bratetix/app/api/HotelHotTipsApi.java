/*
 * Formats a hotel type id into the hot-tips path. Response reads the returned entries into a list
 * of HotelHotTipItem, where HotelHotIndexApi reads bare strings.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelHotTipItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 根据酒店类型ID获取酒店访问热门词汇API
 */
public final class HotelHotTipsApi implements IRequestApi {


    private int hoteltypeid;//酒店类型ID


    public HotelHotTipsApi(int hoteltypeid) {
        this.hoteltypeid = hoteltypeid;
    }

    @Override
    public String getApi() {
        // With a hotel type id of 4, this gives "hotel/hotel-hot-tips/4?".
        return String.format(Locale.ROOT, "%s%d?", "hotel/hotel-hot-tips/", hoteltypeid);
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelHotTipItem> data;

    }
}
