/*
 * Builds the path asking whether goods are a favorite of the current union id; data is a boolean.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

import paths.PathJoiner;

public final class GoodsHaveFavoriteApi implements IRequestApi {

    private String wxunionid;
    private int goodsid;

    public GoodsHaveFavoriteApi(int goodsid) {
        this.wxunionid = PathJoiner.getWxUnionId();
        this.goodsid = goodsid;
    }

    @Override
    public String getApi() {
        // The id is a string and the goods id a number: ("u1", 42) gives
        // "goods/have-favorite/u1/42?"; Locale.ROOT keeps the digits ASCII.
        return String.format(Locale.ROOT, "%s%s/%d?"
                , "goods/have-favorite/"
                , wxunionid
                , goodsid);
    }

    public class Response extends ResponseResult {

        public boolean data;
    }
}
