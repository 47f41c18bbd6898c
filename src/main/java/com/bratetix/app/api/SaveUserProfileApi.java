/*
 * Describes saving a user profile on the community host: fourteen string fields, all set by one
 * constructor in a fixed positional order, plus a token from the user cache.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.common.cache.UserCache;

public final class SaveUserProfileApi implements IRequestServer, IRequestApi {
    private String nickname;
    private String usertype;
    private String email;
    private String skype;
    private String whatsapp;
    private String telegram;
    private String summary;
    private String country;
    private String address;

    private String taxnum;
    /**
     * Held as a String, not a boolean, so whatever text the caller passes is kept as it is.
     */
    private String email_push_switch;
    private String media;
    private String field;
    private String photo_pics;

    /**
     * Taken from the cache when the object is built, not refreshed later.
     */
    private String token = UserCache.getInstance().getCache().token;

    /**
     * Every parameter is a String, so swapping two arguments still compiles; the order must be
     * nickname, usertype, email, skype, whatsapp, telegram, summary, country, address, taxnum,
     * email_push_switch, media, field, photo_pics.
     */
    public SaveUserProfileApi(String nickname, String usertype, String email, String skype, String whatsapp, String telegram, String summary, String country, String address, String taxnum, String email_push_switch, String media, String field, String photo_pics) {
        this.nickname = nickname;
        this.usertype = usertype;
        this.email = email;
        this.skype = skype;
        this.whatsapp = whatsapp;
        this.telegram = telegram;
        this.summary = summary;
        this.country = country;
        this.address = address;
        this.taxnum = taxnum;
        this.email_push_switch = email_push_switch;
        this.media = media;
        this.field = field;
        this.photo_pics = photo_pics;
    }


    @Override
    public String getApi() {
        return "users/save?";
    }

    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }


}
