/*
 * Builds a certificate lookup path from the union id captured at construction, a linkman id, a
 * certificate type id and a certificate code. Response reads the matches into a list of
 * CertificateTypeItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CertificateTypeItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 根据联系人、证件类型和证件号码请求会员证件信息
 */
public final class MemberCertificateApi implements IRequestApi {

    private int language = UserCache.getLanguage();

    /**
     * Like language above, this is read once when the object is built and does not follow later
     * changes.
     */
    private String wxunionid = paths.PathJoiner.getWxUnionId();
    private Integer customerlinkmanid;
    private Integer certificatetypeid;
    private String certificatecode;

    public MemberCertificateApi(Integer customerlinkmanid,Integer certificatetypeid,String certificatecode) {
        this.customerlinkmanid = customerlinkmanid;
        this.certificatetypeid = certificatetypeid;
        this.certificatecode = certificatecode;
    }

    @Override
    public String getApi() {
        // The boxed ids go through %d, and Formatter prints a null argument as "null". So "u", 5,
        // 1 and "c" give "member/certificate/u/5/1/c?", while a null linkman id gives
        // "member/certificate/u/null/1/c?".
        return String.format(Locale.ROOT, "%s%s/%d/%d/%s?", "member/certificate/", wxunionid,customerlinkmanid,certificatetypeid,certificatecode);
    }


    public class Response extends ResponseResult {

        public ArrayList<CertificateTypeItem> data;

    }
}
