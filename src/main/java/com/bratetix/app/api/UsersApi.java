/*
 * Requests personal info for one wxunionid with no host of its own, and declares a response whose
 * data is a User.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.bean.User;

public final class UsersApi implements IRequestApi {
    
    private String wxunionid;
    
    @Override
    public String getApi() {
        // For example, wxunionid "abc" gives "member/personal-info/abc?".
        return String.format("member/personal-info/%s?", wxunionid);
    }
    
    public UsersApi(String wxunionid) {
        this.wxunionid = wxunionid;
    }
    
    public class Response extends ResponseResult {
        
        public User data;
    }
}
