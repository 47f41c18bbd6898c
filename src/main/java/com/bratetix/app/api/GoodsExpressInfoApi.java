/*
 * Builds the express info path from the union id plus a master and a goods order number, and
 * decodes data as a list of GoodsExpressInfo.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodsExpressInfo;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

import paths.PathJoiner;

public final class GoodsExpressInfoApi implements IRequestApi {

    private String wxunionid;
    private String masterordernumber;
    private String goodsordernumber;


    public GoodsExpressInfoApi(String masterordernumber, String goodsordernumber) {
        // The union id is fixed at construction; only the two order numbers come from the caller.
        this.wxunionid = PathJoiner.getWxUnionId();
        this.masterordernumber = masterordernumber;
        this.goodsordernumber = goodsordernumber;
    }

    @Override
    public String getApi() {
        // The order is union id, master, goods: ("u1", "M100", "G7") gives
        // "goods/express-info/u1/M100/G7?"; a slash inside a value would add a path segment.
        return String.format(Locale.getDefault(), "%s%s/%s/%s?"
                , "goods/express-info/"
                , wxunionid
                , masterordernumber
                , goodsordernumber);
    }

    public class Response extends ResponseResult {
        public ArrayList<GoodsExpressInfo> data;
    }
}
