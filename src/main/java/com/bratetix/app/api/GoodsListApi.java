/*
 * Names the fixed goods list endpoint; the reply's data is decoded as a list of GoodsItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodsItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GoodsListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/goods-list?";
    }

    public class Response extends ResponseResult {
        public ArrayList<GoodsItem> data;
    }
}
