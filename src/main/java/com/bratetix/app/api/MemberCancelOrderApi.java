/*
 * Builds the order-cancel path from a union id, read when the object is created, and an order
 * number. Response holds the returned order as a ScenicOrderDetailInfo.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.ScenicOrderDetailInfo;
import com.bratetix.app.common.cache.UserCache;

import java.util.Locale;

/**
 * 会员取消订单
 */
public final class MemberCancelOrderApi implements IRequestApi {

    private int language = UserCache.getLanguage();

    /**
     * The union id is fetched once, at construction, so a later change to it does not affect this
     * instance.
     */
    private String wxunionid = paths.PathJoiner.getWxUnionId();

    private String masterordernumber;//订单号

    public MemberCancelOrderApi(String masterordernumber) {
        this.masterordernumber = masterordernumber;
    }

    @Override
    public String getApi() {
        // Both placeholders are %s, so the default locale has no effect on the result. Union id
        // "u" with order "n1" gives "member/cancel-order/u/n1?".
        return String.format(Locale.getDefault(), "%s%s/%s?", "member/cancel-order/", wxunionid, masterordernumber);
    }


    public class Response extends ResponseResult {

        public ScenicOrderDetailInfo data;

    }
}
