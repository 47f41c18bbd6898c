/*
 * Builds a member destroy request whose path ends with the id that PathJoiner.getWxUnionId()
 * returns when the object is constructed.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import paths.PathJoiner;

public final class UsersLogoffApi implements IRequestApi {
    
    private String wxUnionId;
    
    @Override
    public String getApi() {
        // Joins the fixed prefix and the id, so id "abc" gives "member/destroy/abc?".
        return String.format("%s%s?", "member/destroy/", wxUnionId);
    }
    
    public UsersLogoffApi() {
        this.wxUnionId = PathJoiner.getWxUnionId();
    }
    
    public class Response extends ResponseResult {
        /**
         * Response data is kept as a raw string.
         */
        public String data;
    }
}
