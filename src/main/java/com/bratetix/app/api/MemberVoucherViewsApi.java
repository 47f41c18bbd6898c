/*
 * Fetches the current user's vouchers filtered by a status id; the union id and the status are
 * captured at construction and formatted into the path, and the reply's data is a list of
 * CouponsItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CouponsItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

import paths.PathJoiner;

/**
 * 我的优惠券列表
 */
public final class MemberVoucherViewsApi implements IRequestApi {

    @Override
    public String getApi() {
        // Locale.ROOT keeps the %d status in ASCII digits on any device, so statusid 2 always ends
        // the path with /2?.
        return String.format(Locale.ROOT, "member/voucher-views/%s/%d?", wxunionid, statusid);
    }

    private String wxunionid;
    private int statusid;

    public MemberVoucherViewsApi(int statusid) {
        this.wxunionid = PathJoiner.getWxUnionId();
        this.statusid = statusid;
    }

    public class Response extends ResponseResult {
        public ArrayList<CouponsItem> data;
    }
}
