/*
 * Describes publishing a post on the community host, either with an image list or with a video
 * cover and address; the constructor used decides which of those fields stay null.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.common.cache.UserCache;

public final class PostPublishApi implements IRequestServer, IRequestApi {

    /**
     * Captured from the user cache when the object is created, so it reflects the user at that
     * moment.
     */
    public String token = UserCache.getInstance().getCache().token;
    public String title;
    public String content;
    public String city;
    public String imgs;
    public String video_cover;
    public String video_address;
    public String postid;

    /**
     * Image variant: video_cover and video_address stay null.
     */
    public PostPublishApi(String postid, String title, String content, String city, String imgs) {
        this.postid = postid;
        this.title = title;
        this.content = content;
        this.city = city;
        this.imgs = imgs;
    }

    /**
     * Video variant: imgs stays null. Both constructors take only Strings, so a call with six
     * strings picks this one and a call with five picks the image one.
     */
    public PostPublishApi(String postid, String title, String content, String city, String video_cover, String video_address) {
        this.postid = postid;
        this.title = title;
        this.content = content;
        this.city = city;
        this.video_cover = video_cover;
        this.video_address = video_address;
    }

    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }

    @Override
    public String getApi() {
        return "post?";
    }
}
