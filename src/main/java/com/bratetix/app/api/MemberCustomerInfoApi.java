/*
 * Builds the path for one linked person from the union id captured at construction and a linkman
 * id. Response holds a single CustomersItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CustomersItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

/**
 * 获取绑定的特定证件人员信息
 */
public final class MemberCustomerInfoApi implements IRequestApi {

    private String wxunionid = paths.PathJoiner.getWxUnionId();
    private Integer customerlinkmanid;

    public MemberCustomerInfoApi(Integer customerlinkmanid) {
        this.customerlinkmanid = customerlinkmanid;
    }

    @Override
    public String getApi() {
        // This format keeps a slash before the "?", so union id "u" with linkman 8 gives
        // "member/customer-linkman-info/u/8/?". A null id prints as "null".
        return String.format(Locale.ROOT, "%s%s/%d/?", "member/customer-linkman-info/", wxunionid,customerlinkmanid);
    }


    public class Response extends ResponseResult {

        public CustomersItem data;

    }
}
