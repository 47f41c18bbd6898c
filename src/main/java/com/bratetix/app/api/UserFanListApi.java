/*
 * Describes a paged fans request on the community host, optionally aimed at target_id, and
 * declares its response as a list of FollowUser wrappers, each holding a NoteUser.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.app.common.cache.UserCache;

import java.io.Serializable;
import java.util.ArrayList;

public final class UserFanListApi implements IRequestServer, IRequestApi {

    public String target_id;
    public int page;
    public int num;
    /**
     * Package-private, and read from the user cache at construction.
     */
    String token = UserCache.getInstance().getCache().token;


    /**
     * Leaves target_id null.
     */
    public UserFanListApi(int page, int num) {
        this.page = page;
        this.num = num;
    }

    public UserFanListApi(String target_id, int page, int num) {
        this.target_id = target_id;
        this.page = page;
        this.num = num;
    }


    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }

    @Override
    public String getApi() {
        return "fans?";
    }

    public class Response extends ResponseResult {
        public ArrayList<FollowUser> data;
    }

    /**
     * Each entry nests one level deeper than in the follows response, with the NoteUser sitting
     * under user.
     */
    public class FollowUser implements Serializable {
        public NoteUser user;
    }
}
