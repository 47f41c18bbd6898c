/*
 * Fetches one post's details from the social server and maps the JSON onto Response, where Gson
 * names link snake_case keys to camelCase fields and unannotated fields use their own names.
 * Helper methods turn raw string flags and counts into values the UI can use: booleans from "1"
 * flags, a non-negative collect count, and a millisecond creation time for display.
 */
package com.bratetix.app.api;

import android.content.Context;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.app.common.cache.UserCache;
import com.google.gson.annotations.SerializedName;

import app.util.StringHelper;
import app.util3.DateUtils;

import java.util.ArrayList;

/**
 * 晒单详情
 */
public final class PostDetailApi implements IRequestServer, IRequestApi {

    @Override
    public String getHost() {
        return "https://social.sample-app.example/v1/";
    }

    @Override
    public String getApi() {
        return "post/detail/" + id + "?";
    }

    /**
     * Read at construction, so a cached user must exist first.
     */
    public String token = UserCache.getInstance().getCache().token;
    public String id;

    public PostDetailApi(String id) {
        this.id = id;
    }

    public class Response extends ResponseResult {
        @SerializedName("id")
        public String id;

        @SerializedName("cateid")
        public String cateid;

        @SerializedName("photo_type")
        public String photoType;

        @SerializedName("created_at")
        public String createdAt;

        @SerializedName("vod")
        public String vod;

        /**
         * Unannotated, so it maps to a vod_id key; isVideo reads this, not vod.
         */
        public String vod_id;

        @SerializedName("photo_cost")
        public Integer photoCost;

        @SerializedName("img")
        public String img;

        public ArrayList<String> imgs;

        public ArrayList<String> imgs_thumb;

        @SerializedName("is_buy")
        public Integer isBuy;

        @SerializedName("content")
        public String content;

        @SerializedName("comment_num")
        public String commentNum;

        /**
         * Two spellings are both mapped, and isZan accepts either one.
         */
        public String is_zan;

        @SerializedName("iszan")
        public String iszan;

        @SerializedName("like_num")
        public String likeNum;

        public String is_collect;

        @SerializedName("view_num")
        public String viewNum;

        public String collectcount;

        public String city;

        @SerializedName("share_url")
        public String shareUrl;

        @SerializedName("share_name")
        public String shareName;

        @SerializedName("share_des")
        public String shareDes;

        public String linkUrl;

        public boolean selected;

        /**
         * Parses collectcount: a negative value is replaced by "0" in the field itself, so the
         * clamp sticks, while null or non-numeric text returns "0" and leaves the field untouched.
         * For example "-3" gives "0", "12" gives "12" and "abc" gives "0".
         */
        public String getCollectCount(){
            try {
                if(Long.parseLong(collectcount)<0){
                    collectcount="0";
                }
            } catch (NumberFormatException e) {
                return "0";
            }
            return collectcount;
        }

        public NoteUser user;

        public String title;

        public boolean needVip;

        /**
         * createdAt is taken as seconds and multiplied by 1000, so "120" gives 120000; null, blank
         * or non-integer text returns 0, and values above Long.MAX_VALUE / 1000 overflow silently.
         */
        public long getCreateTimeMS() {
            long timestamp;
            try {
                timestamp = Long.valueOf(createdAt);
            } catch (Exception e) {
                return 0L;
            }
            return timestamp * 1000;
        }

        /**
         * Formats through getCreateTimeMS, so an unreadable createdAt is passed on as 0
         * milliseconds.
         */
        public String getTimeTxt(Context context) {
            return DateUtils.getFixedTime(context.getResources(), getCreateTimeMS(), "yyyy-MM-dd HH:mm:ss");
        }

        /**
         * Only the exact string "1" counts; null or any other value gives false.
         */
        public boolean isCollect() {
            return "1".equals(is_collect);
        }

        /**
         * True when either like flag is "1", because the same state may come under is_zan or
         * iszan.
         */
        public boolean isZan() {
            return "1".equals(is_zan) || "1".equals(iszan);
        }

        /**
         * Decided only by vod_id, not by vod or photoType.
         */
        public boolean isVideo() {
            return !StringHelper.isEmptyOrNull(vod_id);
        }
    }
}
