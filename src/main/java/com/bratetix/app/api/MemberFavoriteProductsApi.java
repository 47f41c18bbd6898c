/*
 * Fetches the current user's favourite products; the union id is read when the object is built and
 * formatted into the path, and the reply's data is a list of GoodsFavItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GoodsFavItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

import paths.PathJoiner;

/**
 * 收藏的商品列表
 */
public final class MemberFavoriteProductsApi implements IRequestApi {

    @Override
    public String getApi() {
        return String.format(Locale.getDefault(), "member/favorite-products/%s?", wxunionid);
    }

    /**
     * Field initializers run before any constructor body, so each object keeps the id it was built
     * with, even though the field is declared below getApi.
     */
    private String wxunionid = PathJoiner.getWxUnionId();

    public class Response extends ResponseResult {
        public ArrayList<GoodsFavItem> data;
    }
}
