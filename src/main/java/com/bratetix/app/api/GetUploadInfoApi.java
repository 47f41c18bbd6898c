/*
 * Describes a request to a separate upload host for the signed form inputs for one file name.
 * getHost and getApi together give the address. The reply is decoded into Response, whose
 * getFormParams copies the seven UploadFormInputs values into a flat map under their wire names.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class GetUploadInfoApi implements IRequestServer, IRequestApi {

    private String filename;

    public GetUploadInfoApi(String filename) {
        this.filename = filename;
    }

    @Override
    public String getApi() {
        // The file name is appended as given as the entire query string, with no key, so "a.jpg"
        // gives "ctyunzos/get.php?a.jpg".
        return "ctyunzos/get.php?" + this.filename;
    }

    @Override
    public String getHost() {
        // Implementing IRequestServer lets this one request name its own host.
        return "https://www.upload-server.example/";
    }

    public class Response extends ResponseResult {

        public UploadFormInputs formInputs;

        public String fileurl;

        /**
         * formInputs must be present, or this throws NullPointerException; any missing single
         * field becomes a null map value, which HashMap accepts.
         */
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

            @SerializedName("acl")
            public String acl;

            @SerializedName("key")
            public String key;

            @SerializedName("X-Amz-Credential")
            public String xAmzCredential;

            @SerializedName("X-Amz-Algorithm")
            public String xAmzAlgorithm;

            @SerializedName("X-Amz-Date")
            public String xAmzDate;

            @SerializedName("Policy")
            public String policy;

            @SerializedName("X-Amz-Signature")
            public String xAmzSignature;
        }

    }
}
