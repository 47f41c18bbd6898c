/*
 * Builds a paged path for the current union id's shopping cart, and decodes extras as
 * GoodsCartExtrasInfo and data as a list of GoodsItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodsCartExtrasInfo;
import com.bratetix.app.bean.GoodsItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

import paths.PathJoiner;

public final class GoodsShoppingCartListApi implements IRequestApi {

    private int pageindex;
    private int pagesize;
    private String wxunionid;

    public GoodsShoppingCartListApi(int pageindex, int pagesize) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        // The union id is read once here, while the page values come from the caller.
        this.wxunionid = PathJoiner.getWxUnionId();
    }

    @Override
    public String getApi() {
        // Page index comes first, then page size, then the id: (1, 20) with "u1" gives
        // "goods/shopping-cart-goods-list/1/20/u1?".
        return String.format(Locale.ROOT, "%s%d/%d/%s?"
                , "goods/shopping-cart-goods-list/"
                , pageindex
                , pagesize
                ,wxunionid);
    }

    public class Response extends ResponseResult {

        /**
         * Sits beside data in the reply, so extras and the item list decode together.
         */
        public GoodsCartExtrasInfo extras;

        public ArrayList<GoodsItem> data;
    }
}
