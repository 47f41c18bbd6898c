/*
 * Requests every linked person for the cached user. Response reads them into a list of
 * CustomersItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CustomersItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

/**
 * 获取绑定的关系人信息
 */
public final class MemberCustomerLinkmanInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        // Like the certificates request, this reads the union id from UserCache on each getApi
        // call.
        return "member/customer-linkmans-info/"+UserCache.getInstance().getCache().getWxUnionId()+"?";
    }


    public class Response extends ResponseResult {

        public ArrayList<CustomersItem> data;

    }
}
