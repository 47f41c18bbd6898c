/*
 * Names the fixed endpoint for the middle banners on the goods pages; the reply's data is a list
 * of GoodBannerMiddleItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodBannerMiddleItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GoodsBannerMiddleApi implements IRequestApi {

    @Override
    public String getApi() {
        return "banner/banners/goods/middle?";
    }

    public class Response extends ResponseResult {
        public ArrayList<GoodBannerMiddleItem> data;
    }
}
