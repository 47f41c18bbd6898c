/*
 * Requests the certificate list of linked people. Its path ends with the union id from the user
 * cache. Response reads the entries into a list of CustomerCertificateItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CustomerCertificateItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

/**
 * 获取绑定的关系人证件列表
 */
public final class MemberCustomerLinkmanCertificatesApi implements IRequestApi {

    public MemberCustomerLinkmanCertificatesApi() {

    }

    @Override
    public String getApi() {
        // The union id is read from UserCache each time getApi runs, not at construction, so it
        // follows the current cached user.
        return "member/customer-linkman-certificates/"+ UserCache.getInstance().getCache().getWxUnionId()+"?";
    }


    public class Response extends ResponseResult {

        public ArrayList<CustomerCertificateItem> data;

    }
}
