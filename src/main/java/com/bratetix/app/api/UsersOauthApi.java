/*
 * Describes an oauth call on the community host that carries a numeric user id, nickname, avatar
 * and unionid, and declares a response with a registration flag, token, avatar and a private-mode
 * status.
 */
package com.bratetix.app.api;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;

public final class UsersOauthApi implements IRequestServer, IRequestApi {
    private long userid;
    private String nickname;
    private String avatar;
    private String unionid;

    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }

    @Override
    public String getApi() {
        return "users/oauth?";
    }

    public UsersOauthApi(long userid, String nickname, String avatar, String unionid) {
        this.userid = userid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.unionid = unionid;
    }

    public class Response extends ResponseResult {
        public String is_reg;
        public String token;
        public String avatar;
        /**
         * Gson maps the JSON key "private", which is a Java keyword, onto this field.
         */
        @SerializedName("private")
        public String status;

        /**
         * True only for the exact string "1"; null, "0" or "true" all give false.
         */
        public boolean isPrivateOn() {
            return "1".equals(status);
        }
    }
}
