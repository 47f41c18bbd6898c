/*
 * Builds the path for removing a linked customer from the union id captured at construction and a
 * linkman id. Response holds the affected CustomersItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CustomersItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

/**
 * 删除绑定关系
 */
public final class MemberCustomerDelApi implements IRequestApi {

    private String wxunionid = paths.PathJoiner.getWxUnionId();

    private Integer customerlinkmanid;

    public MemberCustomerDelApi(Integer customerlinkmanid) {
        this.customerlinkmanid = customerlinkmanid;
    }

    @Override
    public String getApi() {
        // The linkman id goes through %d, so 8 gives "member/customer/u/8?" for union id "u", and
        // a null id prints as "null" in that segment.
        return String.format(Locale.ROOT, "%s%s/%d?", "member/customer/", wxunionid,customerlinkmanid);
    }


    public class Response extends ResponseResult {

        public CustomersItem data;

    }
}
