/*
 * Describes a paged follows request on the community host, optionally for user_id, whose response
 * data is a flat list of NoteUser.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

public final class UserFollowListApi implements IRequestServer, IRequestApi {

    public String user_id;
    public int page;
    public int num;

    /**
     * Package-private, and taken from the user cache at construction.
     */
    String token = UserCache.getInstance().getCache().token;


    /**
     * Leaves user_id null.
     */
    public UserFollowListApi(int page, int num) {
        this.page = page;
        this.num = num;
    }

    public UserFollowListApi(String user_id, int page, int num) {

        this.user_id = user_id;
        this.page = page;
        this.num = num;
    }


    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }

    @Override
    public String getApi() {
        return "follows?";
    }

    public class Response extends ResponseResult {
        /**
         * NoteUser entries sit directly in the list, unlike the fans response, which wraps each
         * one in FollowUser.
         */
        public ArrayList<NoteUser> data;
    }
}
