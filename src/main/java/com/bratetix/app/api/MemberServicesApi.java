/*
 * Fetches the list of member services from a fixed path with no parameters; the reply's data is
 * parsed into a list of MemberServiceItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.MemberServiceItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * 会员服务
 */
public final class MemberServicesApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/member-services?";
    }

    public class Response extends ResponseResult {
        public ArrayList<MemberServiceItem> data;
    }
}
