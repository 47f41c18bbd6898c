/*
 * Sends a request to the fixed path "member/certificate-types?". Response reads the available
 * certificate types into a list of CertificateTypeItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CertificateTypeItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

/**
 * 查询证件类型列表
 */
public final class MemberCertificateTypeApi implements IRequestApi {

    /**
     * UserCache.getLanguage() is called once, when the object is created, so a later language
     * change needs a new instance.
     */
    private int language = UserCache.getLanguage();

    public MemberCertificateTypeApi() {

    }

    @Override
    public String getApi() {
        return "member/certificate-types?";
    }


    public class Response extends ResponseResult {

        public ArrayList<CertificateTypeItem> data;

    }
}
