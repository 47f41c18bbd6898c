/*
 * Builds URLs for the mall's H5 pages by joining ApiConfig.MAIN_URL, a fixed template path and
 * query parameters, most of them carrying a token and platform=android. Values are concatenated as
 * given. Two checks classify a URL by substrings in its path.
 */
package mall.url;

import com.bratetix.app.common.cache.UserCache;

import app.config.ApiConfig;

import app.util.StringHelper;

public final class MallUrls {
    /**
     * These string values are used as sort keys: sell for sales volume, priceup and pricedown for
     * price order.
     */
    public static final String SORT_SELL = "sell";//销量排序
    public static final String SORT_PRICE_UP = "priceup";//价格排序
    public static final String SORT_PRICE_DOWN = "pricedown";//价格排序

    public static String getProductDetailUrl(String productId, String token) {
        return ApiConfig.MAIN_URL + "/iumobile/h5/templates/mall/product_detail.html?product_id=" + productId + "&token=" + token + "&platform=android";
    }

    public static String getBuyerOrder(String token) {
        return ApiConfig.MAIN_URL + "/iumobile/h5/templates/mall/buyer_orders.html?token=" + token + "&platform=android";
    }

    /**
     * Unlike the other builders, the token comes from the cached user's WxAppOpenId rather than
     * from a parameter, and type is appended last.
     */
    public static String getBuyerOrderByType(int type) {
        return ApiConfig.MAIN_URL + "/iumobile/h5/templates/mall/buyer_orders.html?token=" + UserCache.getInstance().getCache().getWxAppOpenId() + "&platform=android&type=" + type;
    }

    public static String getEditAddressUrl(String token) {
        return ApiConfig.MAIN_URL + "/iumobile/h5/templates/mall/address.html?token=" + token + "&platform=android";
    }

    /**
     * This overload adds a showid parameter to the product detail URL.
     */
    public static String getProductDetailUrl(String productId, String token, String showid) {
        return ApiConfig.MAIN_URL + "/iumobile/h5/templates/mall/product_detail.html?product_id=" + productId + "&token=" + token + "&platform=android&showid=" + showid;
    }

    public static String getShopCarUrl(String token) {
        return ApiConfig.MAIN_URL + "/iumobile/h5/templates/mall/buyer_shoppingCart.html?token=" + token + "&platform=android";
    }

    public static String getYuShangComment(String productId, String token) {
        return ApiConfig.MAIN_URL + "/iumobile/h5/templates/mall/product_assess.html?token=" + token + "&platform=android&product_id=" + productId;
    }

    public static String getYuShangManage(String token) {
        return ApiConfig.MAIN_URL + "/iumobile/h5/templates/mall/seller_productsManage.html?token=" + token + "&platform=android";
    }

    public static String getYuShangOrder(String token) {
        return ApiConfig.MAIN_URL + "/iumobile/h5/templates/mall/seller_orders.html?token=" + token + "&platform=android";
    }

    /**
     * Returns true when the URL contains any of the mall, official or boats template directories;
     * null or empty input gives false.
     */
    public static boolean checkIsYXTUrl(String url) {
        if (StringHelper.isEmptyOrNull(url)) {
            return false;
        }

        if (url.contains("templates/mall") || url.contains("templates/official") || url.contains("templates/boats")) {
            return true;
        }
        return false;
    }

    /**
     * 是否是商品介绍页面
     */
    public static boolean isProductDetail(String url) {
        if (StringHelper.isEmptyOrNull(url)) {
            return false;
        }
        // This is a plain substring match, so the name also counts when it appears in a query
        // string.
        if (url.contains("product_detail.html")) {
            return true;
        }
        return false;
    }

}
