/*
 * Has no fields, so every instance targets the fixed path "member/customer-linkman?". Response
 * holds the bound CustomersItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CustomersItem;
import com.bratetix.app.bean.ResponseResult;

/**
 * 绑定特定关系人
 */
public final class MemberCustomerLinkmanApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/customer-linkman?";
    }


    public class Response extends ResponseResult {

        public CustomersItem data;

    }
}
