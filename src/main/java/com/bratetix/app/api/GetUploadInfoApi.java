package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;

import java.util.HashMap;
import java.util.Map;

import json.FormName;

/**
 * Fetches upload form fields for one file. getHost supplies this upload server instead of the
 * default one, for this request only.
 */
public final class GetUploadInfoApi implements IRequestServer, IRequestApi {

    private String filename;

    public GetUploadInfoApi(String filename) {
        this.filename = filename;
    }

    @Override
    public String getApi() {
        // filename becomes the whole query string as given, without encoding: "a=b" gives
        // "ctyunzos/get.php?a=b".
        return "ctyunzos/get.php?" + this.filename;
    }

    @Override
    public String getHost() {
        return "https://www.upload-server.example/";
    }

    public class Response extends ResponseResult {

        public UploadFormInputs formInputs;

        public String fileurl;

        public Map<String, String> getFormParams() {
            Map<String, String> params = new HashMap<>();
            params.put("acl", formInputs.acl);
            params.put("key", formInputs.key);
            params.put("X-Amz-Credential", formInputs.xAmzCredential);
            params.put("X-Amz-Algorithm", formInputs.xAmzAlgorithm);
            params.put("X-Amz-Date", formInputs.xAmzDate);
            params.put("Policy", formInputs.policy);
            params.put("X-Amz-Signature", formInputs.xAmzSignature);
            return params;
        }

        public final class UploadFormInputs {

            @FormName("acl")
            public String acl;

            @FormName("key")
            public String key;

            @FormName("X-Amz-Credential")
            public String xAmzCredential;

            @FormName("X-Amz-Algorithm")
            public String xAmzAlgorithm;

            @FormName("X-Amz-Date")
            public String xAmzDate;

            @FormName("Policy")
            public String policy;

            @FormName("X-Amz-Signature")
            public String xAmzSignature;
        }

    }
}
